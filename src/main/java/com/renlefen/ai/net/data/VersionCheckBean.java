/*
 * Holds a version-check response. VersionCheckBean extends GlobalBean and wraps one
 * VersionCheckData with an Integer isForced and a host string, both of which may be null.
 * VersionCheckData compares, hashes and prints its two fields in the same order.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonField;

public final class VersionCheckBean extends GlobalBean {

    @JsonField("data")
    private VersionCheckData data;

    public final VersionCheckData getData() {
        return this.data;
    }


    public static final class VersionCheckData {
        @JsonField("isForced")
        private Integer isForced;

        @JsonField("host")
        private String host;

        public final String getHost() {
            return this.host;
        }

        /**
         * Returns an Integer rather than a boolean, possibly null, so callers must null-check
         * before unboxing it or comparing it to a number.
         */
        public final Integer getIsForced() {
            return this.isForced;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VersionCheckData)) {
                return false;
            }
            VersionCheckData d = (VersionCheckData) other;
            if (!ViewUtils.equalsNullSafe(this.isForced, d.isForced)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.host, d.host)) {
                return false;
            }
            return true;
        }

        /**
         * Two-step hash, isForced*31 + host, with null counted as 0. Example: isForced 1 and host
         * null give 31.
         */
        public final int hashCode() {
            int i = 0;
            Integer isForced = this.isForced;
            int result2 = (isForced == null ? 0 : isForced.hashCode()) * 31;
            String host = this.host;
            if (host != null) {
                i = host.hashCode();
            }
            return result2 + i;
        }

        public final String toString() {
            Integer isForced = this.isForced;
            return "VersionCheckData(isForced=" + isForced + ", host=" + this.host + ")";
        }
    }
}
