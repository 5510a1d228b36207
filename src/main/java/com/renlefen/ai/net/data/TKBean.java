/*
 * Wraps a response whose "data" object carries a single "token" string, read through
 * getResetToken.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * 重置TKBean
 */
public final class TKBean extends GlobalBean {

    @JsonField("data")
    private TokenData data;

    public final TokenData getData() {
        return data;
    }

    public static final class TokenData {

        @JsonField("token")
        private String resetToken;

        @Override
        public final String toString() {
            // Labels the output TKBean rather than TokenData and prints the token text as it is.
            return "TKBean(resetToken=" + resetToken + ")";
        }

        public final String getResetToken() {
            return resetToken;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TokenData)) return false;

            return ViewUtils.equalsNullSafe(resetToken,
                    ((TokenData) o).resetToken);
        }

        @Override
        public final int hashCode() {
            // A null token hashes to 0; otherwise the String hash is used.
            return resetToken == null ? 0 : resetToken.hashCode();
        }
    }
}
