/*
 * Carries upload credentials for an object storage service. The response's "data" object becomes a
 * Credential with an access key id and secret, bucket, endpoint, host, file name, security token
 * and callback url. Callers read each value through its getter. toString hides the two secret
 * values, while equals and hashCode still include them, so credentials that differ only in secret
 * or token are unequal.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * OSS凭证
 */
public final class OSSCredentialsBean extends GlobalBean {

    /**
     * 凭证信息
     * accessKeyId、accessKeySecret、bucketName、endpoint、host、fileName、securityToken、callbackUrl
     */
    @JsonField("data")
    private Credential data;

    /**
     * Returns the Credential as held, with no fallback when it is null.
     */
    public final Credential getData() {
        return data;
    }

    /**
     * Value object of eight strings; getter names follow the JSON keys rather than the field
     * names, e.g. getBucketName returns bkName.
     */
    public static final class Credential {

        /**
         * ossId
         */
        @JsonField("accessKeyId")
        private String accessKeyId;

        /**
         * oss密钥
         */
        @JsonField("accessKeySecret")
        private String ackSecret;

        /**
         * oss仓库名称
         */
        @JsonField("bucketName")
        private String bkName;

        /**
         * oss节点
         */
        @JsonField("endpoint")
        private String endpoint;

        /**
         * oss host
         */
        @JsonField("host")
        private String host;

        /**
         * oss file
         */
        @JsonField("fileName")
        private String fileName;

        /**
         * oss 安全令牌
         */
        @JsonField("securityToken")
        private String securityToken;

        /**
         * 回调地址
         */
        @JsonField("callbackUrl")
        private String callback;

        @Override
        public final String toString() {
            // Prints "***" for ackSecret and securityToken when they are set and "null" when they
            // are not, so log output shows only whether they are present; all other fields are
            // printed as they are.
            return "Credential(ackId="
                    + accessKeyId + ", ackSecret="
                    + (ackSecret == null ? null : "***") + ", bkName="
                    + bkName + ", ep="
                    + endpoint + ", host="
                    + host + ", fn="
                    + fileName + ", sTk="
                    + (securityToken == null ? null : "***") + ", callback="
                    + callback + ")";
        }

        public final String getAccessKeyId() {
            return accessKeyId;
        }

        /**
         * Returns the actual secret value, unlike toString.
         */
        public final String getAccessKeySecret() {
            return ackSecret;
        }

        public final String getBucketName() {
            return bkName;
        }

        /**
         * Backed by the JSON key "callbackUrl", held in the field callback.
         */
        public final String getCallbackUrl() {
            return callback;
        }

        public final String getEndpoint() {
            return endpoint;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Null or a non-Credential is unequal; the eight fields are then compared in
            // declaration order, returning false at the first mismatch.
            if (!(o instanceof Credential)) return false;

            if (!ViewUtils.equalsNullSafe(accessKeyId,
                    ((Credential) o).accessKeyId)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(ackSecret,
                    ((Credential) o).ackSecret)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(bkName,
                    ((Credential) o).bkName)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(endpoint,
                    ((Credential) o).endpoint)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(host,
                    ((Credential) o).host)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(fileName,
                    ((Credential) o).fileName)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(securityToken,
                    ((Credential) o).securityToken)) {
                return false;
            }

            // The callback comparison decides the result once the other seven fields match.
            return ViewUtils.equalsNullSafe(callback,
                    ((Credential) o).callback);
        }

        public final String getFileName() {
            return fileName;
        }

        public final String getHost() {
            return host;
        }


        public final String getSecurityToken() {
            return securityToken;
        }

        @Override
        public final int hashCode() {
            // Uses exactly the fields equals compares, folded with 31 and null as 0, so equal
            // credentials hash alike; e.g. only callback "A" set gives 65.
            int result = accessKeyId == null ? 0 : accessKeyId.hashCode();
            result = result * 31 + (ackSecret == null ? 0 : ackSecret.hashCode());
            result = result * 31 + (bkName == null ? 0 : bkName.hashCode());
            result = result * 31 + (endpoint == null ? 0 : endpoint.hashCode());
            result = result * 31 + (host == null ? 0 : host.hashCode());
            result = result * 31 + (fileName == null ? 0 : fileName.hashCode());
            result = result * 31 + (securityToken == null ? 0 : securityToken.hashCode());
            return result * 31 + (callback == null ? 0 : callback.hashCode());
        }
    }
}
