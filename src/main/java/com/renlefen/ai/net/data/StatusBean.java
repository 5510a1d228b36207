/*
 * Wraps a status response whose "data" object holds a single boxed Boolean "state", separate from
 * the primitive state inherited from GlobalBean.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * 状态信息
 */
public final class StatusBean extends GlobalBean {

    /**
     * 状态信息主体【state】
     */
    @JsonField("data")
    private StatusData data;

    public final StatusData getData() {
        return this.data;
    }

    public static final class StatusData {
        @JsonField("state")
        private Boolean state;

        /**
         * Boxed, so null is possible besides true and false, and unboxing a null result throws
         * NullPointerException.
         */
        public final Boolean getState() {
            return state;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StatusData)) return false;

            return ViewUtils.equalsNullSafe(state,
                    ((StatusData) o).state);

        }

        @Override
        public final int hashCode() {
            return state == null ? 0 : state.hashCode();
        }

        @Override
        public final String toString() {
            return "StatusData(state="
                    + state + ")";
        }

    }
}
