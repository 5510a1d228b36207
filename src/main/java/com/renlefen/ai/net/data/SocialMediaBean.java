/*
 * Models the social media response: "data" becomes SocialMediaData. It holds a list of
 * SocialMediaOfficial contacts, plus a recommended entry's jump address, icon and name as separate
 * strings. Each SocialMediaOfficial pairs an icon with a jump address. Both nested classes are
 * value objects whose equals, hashCode and toString cover all their fields, so SocialMediaData
 * equality also depends on every contact.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * 社交媒体信息
 */
public final class SocialMediaBean extends GlobalBean {

    @JsonField("data")
    private SocialMediaData data;

    public final SocialMediaData getData() {
        return this.data;
    }

    /**
     * + 联系方式列表
     * + 名称、图标、跳转地址
     */
    public static final class SocialMediaData {
        /**
         * 联系方式列表【图标、跳转地址】
         */
        @JsonField("contacts")
        private ArrayList<SocialMediaOfficial> contacts;

        /**
         * 跳转地址
         */
        @JsonField("recdJump")
        private String recdJump;

        /**
         * 图标
         */
        @JsonField("recdIcon")
        private String recdIcon;

        /**
         * 名称
         */
        @JsonField("recdName")
        private String recdName;

        /**
         * Raw list whose elements are SocialMediaOfficial; callers cast each one and must handle a
         * null list.
         */
        public final ArrayList getContacts() {
            return contacts;
        }

        public final String getRecdIcon() {
            return recdIcon;
        }

        public final String getRecdJump() {
            return recdJump;
        }

        public final String getRecdName() {
            return recdName;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Null or other types are unequal; contacts are compared first, then recdJump,
            // recdIcon and recdName.
            if (!(o instanceof SocialMediaData)) return false;

            if (!ViewUtils.equalsNullSafe(contacts,
                    ((SocialMediaData) o).contacts)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(recdJump,
                    ((SocialMediaData) o).recdJump)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(recdIcon,
                    ((SocialMediaData) o).recdIcon)) {
                return false;
            }
            return ViewUtils.equalsNullSafe(recdName,
                    ((SocialMediaData) o).recdName);
        }

        @Override
        public final int hashCode() {
            // contacts contributes ArrayList.hashCode, which folds each SocialMediaOfficial hash
            // in order, so reordering contacts changes the result; null fields add 0.
            int result = contacts == null ? 0 : contacts.hashCode();
            result = result * 31 + (recdJump == null ? 0 : recdJump.hashCode());
            result = result * 31 + (recdIcon == null ? 0 : recdIcon.hashCode());
            return result * 31 + (recdName == null ? 0 : recdName.hashCode());
        }

        @Override
        public final String toString() {
            return "SocialMediaData(contacts="
                    + contacts + ", recdJump="
                    + recdJump + ", recdIcon="
                    + recdIcon + ", recdName="
                    + recdName + ")";
        }

    }

    /**
     * 社交媒体官方账号
     * 参数【icon、jump】
     */
    public static final class SocialMediaOfficial {

        /**
         * 图标
         */
        @JsonField("icon")
        private String icon;

        /**
         * 跳转地址
         */
        @JsonField("jump")
        private String jump;

        public final String getIcon() {
            return icon;
        }

        public final String getJump() {
            return jump;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Non-matching types fail fast; icon is checked before jump.
            if (!(o instanceof SocialMediaOfficial)) return false;

            if (!ViewUtils.equalsNullSafe(icon,
                    ((SocialMediaOfficial) o).icon)) {
                return false;
            }

            return ViewUtils.equalsNullSafe(jump,
                    ((SocialMediaOfficial) o).jump);
        }

        @Override
        public final int hashCode() {
            // E.g. icon "A" and jump "B" give 65*31+66 = 2081.
            int result = icon == null ? 0 : icon.hashCode();
            return result * 31 + (jump == null ? 0 : jump.hashCode());
        }

        @Override
        public final String toString() {
            return "SocialMediaOfficial(icon="
                    + icon + ", jump="
                    + jump + ")";
        }

    }
}
