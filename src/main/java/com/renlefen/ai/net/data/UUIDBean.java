/*
 * Supplies a device identifier from the response's "data" object, key "imei", and builds one
 * locally when that object is absent.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import app.text.StringUtils;

import json.JsonField;

/**
 * 唯一标识
 */
public final class UUIDBean extends GlobalBean {

    @JsonField("data")
    private UUID data;

    // 没有数据时自己本地生成一个
    public final UUID getData() {
        UUID data = this.data;
        if (data == null) {
            String id = java.util.UUID.randomUUID().toString();
            ViewUtils.checkNotNullWithSuffix(id, "randomUUID().toString()");
            // Removes the four hyphens so the 36-character UUID becomes 32 characters, then adds
            // the "an" prefix and appends the current time in milliseconds.
            String s = "an" + StringUtils.replace(id, "-", "") + System.currentTimeMillis();
            // 给默认值
            data = new UUID(s);
        }
        // The fallback is never stored in this.data, so each call without data returns a new,
        // different identifier.
        return data;
    }

    public static final class UUID {
        @JsonField("imei")
        private final String imei;

        public UUID(String imei) {
            ViewUtils.checkParameterNotNull(imei, "imei");
            this.imei = imei;
        }

        public final String getImei() {
            return imei;
        }
    }
}
