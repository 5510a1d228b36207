/*
 * Models the trade record response: "data" becomes TradeRecordDataList with two lists of
 * TradeRecordData, read from "subList" and "funcList". Each TradeRecordData holds a way code, a
 * goods name, an order id from key "onId", create and expiry times from "createTime" and
 * "expDate", and a remaining day count. Both nested classes are value objects whose equals,
 * hashCode and toString cover every field, including way.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * 交易记录
 */
public final class TradeRecordBean extends GlobalBean {

    @JsonField("data")
    private TradeRecordDataList data;

    /**
     * 数据主体为
     * + 订阅记录
     * + 付费记录
     */
    public final TradeRecordDataList getData() {
        return this.data;
    }

    /**
     * + 返回数据的主体为
     * + 订阅记录
     * + 付费记录
     */
    public static final class TradeRecordDataList {
        @JsonField("subList")
        private ArrayList<TradeRecordData> subList;

        @JsonField("funcList")
        private ArrayList<TradeRecordData> funcList;

        /**
         * Raw list of TradeRecordData from "funcList"; elements need a cast.
         */
        public final ArrayList getFuncList() {
            return funcList;
        }

        /**
         * Raw list from "subList", with the same element type as the funcList list.
         */
        public final ArrayList getSubList() {
            return subList;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Null and other types are unequal; subList is compared before funcList.
            if (!(o instanceof TradeRecordDataList)) return false;

            if (!ViewUtils.equalsNullSafe(subList,
                    ((TradeRecordDataList) o).subList)) {
                return false;
            }

            return ViewUtils.equalsNullSafe(funcList,
                    ((TradeRecordDataList) o).funcList);
        }

        @Override
        public final int hashCode() {
            // ArrayList hashes depend on order, so the same records in another order hash
            // differently; null lists add 0.
            int result = subList == null ? 0 : subList.hashCode();
            return result * 31 + (funcList == null ? 0 : funcList.hashCode());
        }

        @Override
        public final String toString() {
            return "TradeRecordDataList(subList="
                    + subList + ", funcList="
                    + funcList + ")";
        }
    }

    /**
     * + 交易记录的详情，【way,name:goodsName,T:createTime,T:expTime,交易号:orderId,剩余天数:day】
     * + 交易名称
     * + 生成时间
     * + 记录的编号
     * + 过期时间
     * + 剩余天数
     */
    public static final class TradeRecordData {

        /**
         * Boxed integer from the key "way"; this class does not interpret its values.
         */
        @JsonField("way")
        private Integer way;

        /**
         * 交易名称
         */
        @JsonField("goodsName")
        private String goodsName;

        /**
         * 交易记录编号
         */
        @JsonField("onId")
        private String orderId;

        /**
         * 生成时间
         */
        @JsonField("createTime")
        private Long createTime;

        /**
         * 过期时间
         */
        @JsonField("expDate")
        private Long expTime;

        /**
         * 剩余天数
         */
        @JsonField("day")
        private Integer day;

        /**
         * Boxed Long, so a caller unboxing it must expect null.
         */
        public final Long getCreateTime() {
            return createTime;
        }

        public final Integer getDay() {
            return day;
        }

        /**
         * Returns the value parsed from the JSON key "expDate".
         */
        public final Long getExpTime() {
            return expTime;
        }

        public final String getGoodsName() {
            return goodsName;
        }

        /**
         * Backed by the JSON key "onId".
         */
        public final String getOrderId() {
            return orderId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Checks way, goods name, order id, create time, expiry time and day in that order,
            // returning false at the first difference.
            if (!(o instanceof TradeRecordData)) return false;

            if (!ViewUtils.equalsNullSafe(way,
                    ((TradeRecordData) o).way)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(goodsName,
                    ((TradeRecordData) o).goodsName)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(orderId,
                    ((TradeRecordData) o).orderId)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(createTime,
                    ((TradeRecordData) o).createTime)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(expTime,
                    ((TradeRecordData) o).expTime)) {
                return false;
            }

            return ViewUtils.equalsNullSafe(day,
                    ((TradeRecordData) o).day);
        }

        public final Integer getWay() {
            return way;
        }

        @Override
        public final int hashCode() {
            // Six fields folded with 31 in the same order as equals, null as 0; e.g. way 1 with
            // the rest null gives 31^5 = 28629151.
            int result = way == null ? 0 : way.hashCode();
            result = result * 31 + (goodsName == null ? 0 : goodsName.hashCode());
            result = result * 31 + (orderId == null ? 0 : orderId.hashCode());
            result = result * 31 + (createTime == null ? 0 : createTime.hashCode());
            result = result * 31 + (expTime == null ? 0 : expTime.hashCode());
            return result * 31 + (day == null ? 0 : day.hashCode());
        }

        @Override
        public final String toString() {
            return "TradeRecordData(way="
                    + way + ", goodsName="
                    + goodsName + ", orderId="
                    + orderId + ", createTime="
                    + createTime + ", expTime="
                    + expTime + ", day="
                    + day + ")";
        }
    }
}
