/*
 * Wraps a location lookup response: the JSON "data" object becomes a Geo holding city, province,
 * region and code strings, next to the status fields inherited from GlobalBean. Geo offers getters
 * only for province and region, while equals, hashCode and toString cover all four fields. Two Geo
 * values that differ only in city or code are therefore still unequal.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonField;

public final class GeoBean extends GlobalBean {

    @JsonField("data")
    private Geo geo;

    public final Geo getGeo() {
        return this.geo;
    }

    public static final class Geo {
        /**
         * 城市
         */
        @JsonField("city")
        private String city;

        /**
         * 省份
         */
        @JsonField("province")
        private String province;

        /**
         * 区域
         */
        @JsonField("region")
        private String region;

        @JsonField("code")
        private String code;

        public final String getProvince() {
            return province;
        }

        public final String getRegion() {
            return region;
        }

        @Override
        public final String toString() {
            return "Geo(city="
                    + city + ", province="
                    + province + ", region="
                    + region + ", code="
                    + code + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Null or any non-Geo object is unequal; the four fields are then compared in
            // declaration order, stopping at the first difference.
            if (!(o instanceof Geo)) return false;

            if (!ViewUtils.equalsNullSafe(city,
                    ((Geo) o).city)) return false;
            if (!ViewUtils.equalsNullSafe(province,
                    ((Geo) o).province)) return false;
            if (!ViewUtils.equalsNullSafe(region,
                    ((Geo) o).region)) return false;
            if (!ViewUtils.equalsNullSafe(code,
                    ((Geo) o).code)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the four fields in declaration order with multiplier 31, null as 0; e.g. all
            // null except code "A" gives 65. Because order matters, swapping the province and
            // region values changes the hash.
            int result = city == null ? 0 : city.hashCode();
            result = result * 31 + (province == null ? 0 : province.hashCode());
            result = result * 31 + (region == null ? 0 : region.hashCode());
            return result * 31 + (code == null ? 0 : code.hashCode());
        }
    }
}
