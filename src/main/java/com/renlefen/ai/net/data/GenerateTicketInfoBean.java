/*
 * Holds the parsed generate-ticket response. Besides the code, msg and state inherited from
 * GlobalBean, the JSON "data" array becomes a list of GenerateTicketData. Each entry pairs a
 * ticket count (key "k") with remaining days (key "v"). The nested class is a value object whose
 * equals, hashCode and toString cover both fields, so entries with the same count and days compare
 * equal and land in the same hash bucket.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * 生成券信息
 */
public final class GenerateTicketInfoBean extends GlobalBean {

    /**
     * 生成券列表，
     * + k 生成券数量
     * + v 剩余天数
     */
    @JsonField("data")
    private ArrayList<GenerateTicketData> data;

    /**
     * Returns the list without its element type, so callers cast each element to
     * GenerateTicketData; it stays null if nothing sets the field.
     */
    public final ArrayList getData() {
        return this.data;
    }

    public static final class GenerateTicketData {

        /**
         * 生成券数量
         */
        @JsonField("k")
        private Integer count;

        /**
         * [剩余天数]
         */
        @JsonField("v")
        private Integer remainingDay;

        public final Integer getCount() {
            return count;
        }

        public final Integer getRemainingDay() {
            return remainingDay;
        }

        @Override
        public final String toString() {
            return "GenerateTicketData(count="
                    + count + ", remainingDay="
                    + remainingDay + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GenerateTicketData)) return false;

            if (!ViewUtils.equalsNullSafe(count,
                    ((GenerateTicketData) o).count)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(remainingDay,
                    ((GenerateTicketData) o).remainingDay)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Null fields count as 0; e.g. count 2 and remainingDay 7 give 2*31+7 = 69.
            int result = count == null ? 0 : count.hashCode();
            return result * 31 + (remainingDay == null ? 0 : remainingDay.hashCode());
        }
    }
}
