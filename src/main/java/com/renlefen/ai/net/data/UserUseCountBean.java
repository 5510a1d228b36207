/*
 * Carries usage statistics from a response. UserUseCountBean extends GlobalBean and wraps one
 * UserUseCountData. That data holds three Integer counts plus name and share-image strings for a
 * mold and for an AI style, each bound to a JSON key by @JsonField. UserUseCountData compares,
 * hashes and prints all seven fields in one shared order, so the three methods stay consistent.
 * The types share no state and need no particular call order.
 */
package com.renlefen.ai.net.data;

import app.event.EventUtils;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * Declares no equals or hashCode of its own; only the nested data class compares field by field.
 */
public final class UserUseCountBean extends GlobalBean {

    @JsonField("data")
    private UserUseCountData data;

    /**
     * Returns the field as is, so callers see null until something assigns it.
     */
    public final UserUseCountData getData() {
        return this.data;
    }


    /**
     * All seven fields are boxed or String, so any of them can be null, and getAiDrawNum,
     * getUseMoldNum and getUseAiStyleNum must be checked before unboxing.
     */
    public static final class UserUseCountData {

        @JsonField("aiDrawNum")
        private Integer aiDrawNum;

        @JsonField("moldName")
        private String moldName;

        @JsonField("moldShareImg")
        private String moldShareImg;

        @JsonField("useMoldNum")
        private Integer useMoldNum;

        @JsonField("aiStyleName")
        private String aiStyleName;

        /**
         * The JSON key aiStyShareImg is spelled differently from the field aiStyleShareImg and
         * from the label toString prints.
         */
        @JsonField("aiStyShareImg")
        private String aiStyleShareImg;

        @JsonField("useAiStyleNum")
        private Integer useAiStyleNum;


        public final Integer getAiDrawNum() {
            return this.aiDrawNum;
        }

        public final String getAiStyleName() {
            return this.aiStyleName;
        }

        public final String getAiStyleShareImg() {
            return this.aiStyleShareImg;
        }

        public final String getMoldName() {
            return this.moldName;
        }

        public final String getMoldShareImg() {
            return this.moldShareImg;
        }

        /**
         * Compares the seven fields in declaration order and stops at the first difference. The
         * final class plus the instanceof test keeps the relation symmetric.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserUseCountData)) {
                return false;
            }
            UserUseCountData d = (UserUseCountData) other;
            if (!ViewUtils.equalsNullSafe(this.aiDrawNum, d.aiDrawNum)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.moldName, d.moldName)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.moldShareImg, d.moldShareImg)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.useMoldNum, d.useMoldNum)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.aiStyleName, d.aiStyleName)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.aiStyleShareImg, d.aiStyleShareImg)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.useAiStyleNum, d.useAiStyleNum)) {
                return false;
            }
            return true;
        }

        public final Integer getUseAiStyleNum() {
            return this.useAiStyleNum;
        }

        public final Integer getUseMoldNum() {
            return this.useMoldNum;
        }

        /**
         * 31 chain over the same seven fields as equals, in the same order, with null counted as
         * 0. Example: aiDrawNum 3 and the rest null gives 3*31^6 = 2662511043, which wraps in int
         * arithmetic to -1632456253.
         */
        public final int hashCode() {
            int result;
            int result2;
            int result3;
            int result4;
            int result6 = 0;
            Integer aiDrawNum = this.aiDrawNum;
            int result7 = (aiDrawNum == null ? 0 : aiDrawNum.hashCode()) * 31;
            String moldName = this.moldName;
            int result8 = (result7 + (moldName == null ? 0 : moldName.hashCode())) * 31;
            String moldShareImg = this.moldShareImg;
            if (moldShareImg == null) {
                result = 0;
            } else {
                result = moldShareImg.hashCode();
            }
            int result9 = (result8 + result) * 31;
            Integer useMoldNum = this.useMoldNum;
            if (useMoldNum == null) {
                result2 = 0;
            } else {
                result2 = useMoldNum.hashCode();
            }
            int result10 = (result9 + result2) * 31;
            String aiStyleName = this.aiStyleName;
            if (aiStyleName == null) {
                result3 = 0;
            } else {
                result3 = aiStyleName.hashCode();
            }
            int result11 = (result10 + result3) * 31;
            String aiStyleShareImg = this.aiStyleShareImg;
            if (aiStyleShareImg == null) {
                result4 = 0;
            } else {
                result4 = aiStyleShareImg.hashCode();
            }
            int result12 = (result11 + result4) * 31;
            Integer useAiStyleNum = this.useAiStyleNum;
            if (useAiStyleNum != null) {
                result6 = useAiStyleNum.hashCode();
            }
            return result12 + result6;
        }

        public final String toString() {
            Integer aiDrawNum = this.aiDrawNum;
            String moldName = this.moldName;
            String moldShareImg = this.moldShareImg;
            Integer useMoldNum = this.useMoldNum;
            String aiStyleName = this.aiStyleName;
            String aiStyleShareImg = this.aiStyleShareImg;
            Integer useAiStyleNum = this.useAiStyleNum;
            StringBuilder builder = new StringBuilder("UserUseCountData(aiDrawNum=");
            builder.append(aiDrawNum);
            builder.append(", moldName=");
            builder.append(moldName);
            builder.append(", moldShareImg=");
            builder.append(moldShareImg);
            builder.append(", useMoldNum=");
            builder.append(useMoldNum);
            // Because this label is appended here, the call below starts with a value rather than
            // a label and ends with the useAiStyleNum label, whose value the return line appends.
            builder.append(", aiStyleName=");
            EventUtils.appendAll(builder, aiStyleName, ", aiStyleShareImg=", aiStyleShareImg, ", useAiStyleNum=");
            return builder.append(useAiStyleNum).append(")").toString();
        }
    }
}
