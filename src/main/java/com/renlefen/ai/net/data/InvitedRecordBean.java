/*
 * Models the invitation record response: JSON "data" becomes InvitedRecordData. It carries two
 * lists of InvitedItem (keys "list1" and "list2"), the remaining invite count "num", the invitable
 * count "canInviteNum" and an invite url. InvitedItem describes one record: id, invite timestamp,
 * code, and the "remark" and "remark2" strings exposed as gift info and user name. Both nested
 * classes are value objects whose equals and hashCode cover every field, so two data objects match
 * only when every item in both lists matches.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * 邀请记录
 */
public final class InvitedRecordBean extends GlobalBean {

    @JsonField("data")
    private InvitedRecordData data;

    public final InvitedRecordData getData() {
        return this.data;
    }

    /**
     * 我邀请的明细list2、邀请的明细list1、剩余邀请次数num、可邀请数量canInviteNum
     */
    public static final class InvitedRecordData {

        /**
         * 邀请的明细
         */
        @JsonField("list1")
        private ArrayList<InvitedItem> inviteGeneratedList;

        /**
         * 我邀请的明细
         */
        @JsonField("list2")
        private ArrayList<InvitedItem> invitedRecordList;

        /**
         * 剩余邀请次数
         */
        @JsonField("num")
        private Integer remainingInviteCount;

        /**
         * 可邀请数量
         */
        @JsonField("canInviteNum")
        private Integer canInviteCount;

        /**
         * 邀请地址
         */
        @JsonField("url")
        private String url;


        @Override
        public final String toString() {
            return "InvitedRecordData(inviteGeneratedList="
                    + inviteGeneratedList + ", invitedRecordList="
                    + invitedRecordList + ", remainingInviteCount="
                    + remainingInviteCount + ", canInviteCount="
                    + canInviteCount + ", url="
                    + url + ")";
        }

        /**
         * Boxed Integer, so a caller unboxing it must handle null.
         */
        public final Integer getCanInviteCount() {
            return canInviteCount;
        }

        /**
         * Raw ArrayList whose elements are InvitedItem from "list1"; callers cast each element.
         */
        public final ArrayList getInviteGeneratedList() {
            return inviteGeneratedList;
        }

        /**
         * Raw ArrayList of InvitedItem read from "list2".
         */
        public final ArrayList getInvitedRecordList() {
            return invitedRecordList;
        }


        /**
         * Boxed like the invitable count, so null must be handled before unboxing.
         */
        public final Integer getRemainingInviteCount() {
            return remainingInviteCount;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Null and other types are unequal; the two lists are compared first, then the two
            // counts, then url.
            if (!(o instanceof InvitedRecordData)) return false;

            if (!ViewUtils.equalsNullSafe(inviteGeneratedList,
                    ((InvitedRecordData) o).inviteGeneratedList)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(invitedRecordList,
                    ((InvitedRecordData) o).invitedRecordList)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(remainingInviteCount,
                    ((InvitedRecordData) o).remainingInviteCount)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(canInviteCount,
                    ((InvitedRecordData) o).canInviteCount)) {
                return false;
            }

            // The url comparison is returned directly once the other four fields match.
            return ViewUtils.equalsNullSafe(url,
                    ((InvitedRecordData) o).url);
        }

        @Override
        public final int hashCode() {
            // ArrayList.hashCode depends on element order and on each InvitedItem.hashCode, so
            // reordering a list changes the result; null fields add 0.
            int result = inviteGeneratedList == null ? 0 : inviteGeneratedList.hashCode();
            result = result * 31 + (invitedRecordList == null ? 0 : invitedRecordList.hashCode());
            result = result * 31 + (remainingInviteCount == null ? 0 : remainingInviteCount.hashCode());
            result = result * 31 + (canInviteCount == null ? 0 : canInviteCount.hashCode());
            return result * 31 + (url == null ? 0 : url.hashCode());
        }
    }

    /**
     * One invite entry; all five fields are final and keep the values they hold at construction.
     */
    public static final class InvitedItem {
        /**
         * 邀请id
         */
        @JsonField("id")
        private final Long id;

        /**
         * 邀请时间戳
         */
        @JsonField("inviteTime")
        private final Long time;

        /**
         * 邀请码
         */
        @JsonField("code")
        private final String inviteCode;

        /**
         * 礼品信息
         */
        @JsonField("remark")
        private final String giftInfo;

        /**
         * 用户名
         */
        @JsonField("remark2")
        private final String userName;

        /**
         * Builds an entry from id, time and code only; giftInfo and userName are set to null, so
         * their getters return null and toString prints them as null for such entries.
         */
        public InvitedItem(Long id, Long time, String inviteCode) {
            this.id = id;
            this.time = time;
            this.inviteCode = inviteCode;
            this.giftInfo = null;
            this.userName = null;
        }

        public final String getGiftInfo() {
            return giftInfo;
        }

        public final Long getId() {
            return id;
        }

        public final String getInviteCode() {
            return inviteCode;
        }


        /**
         * Invite timestamp as a Long; this class does not fix its unit.
         */
        public final Long getTime() {
            return time;
        }

        public final String getUserName() {
            return userName;
        }

        @Override
        public final String toString() {
            return "InvitedItem(id="
                    + id + ", time="
                    + time + ", inviteCode="
                    + inviteCode + ", giftInfo="
                    + giftInfo + ", userName="
                    + userName + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Rejects null and other types before casting, then checks id, time, code, gift info
            // and user name in that order.
            if (!(o instanceof InvitedItem)) return false;

            if (!ViewUtils.equalsNullSafe(id,
                    ((InvitedItem) o).id)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(time,
                    ((InvitedItem) o).time)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(inviteCode,
                    ((InvitedItem) o).inviteCode)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(giftInfo,
                    ((InvitedItem) o).giftInfo)) {
                return false;
            }

            return ViewUtils.equalsNullSafe(userName,
                    ((InvitedItem) o).userName);
        }

        @Override
        public final int hashCode() {
            // Five fields folded with 31, null as 0; e.g. id 1 with all others null gives 1*31^4 =
            // 923521.
            int result = id == null ? 0 : id.hashCode();
            result = result * 31 + (time == null ? 0 : time.hashCode());
            result = result * 31 + (inviteCode == null ? 0 : inviteCode.hashCode());
            result = result * 31 + (giftInfo == null ? 0 : giftInfo.hashCode());
            return result * 31 + (userName == null ? 0 : userName.hashCode());
        }
    }
}
