/*
 * Maps a server reply whose "data" object holds a "wxRes" object of payment order fields, filled
 * through JsonField annotations onto private fields and read back through getters.
 * WechatPayOrderBean adds the data field to GlobalBean, WechatPayData wraps one WXRes, and WXRes
 * holds eight string values. Both nested classes use value equality: instances are equal when
 * every mapped field is equal, with null equal to null, and each hashCode follows the same rule.
 * Values are kept exactly as parsed, with no checks or conversion.
 */
package com.renlefen.ai.net.data;

import app.event.EventUtils;

import json.JsonField;

import app.util.view.ViewUtils;

/**
 * Adds only the "data" object to whatever GlobalBean maps; the field stays null unless the parser
 * assigns it.
 */
public final class WechatPayOrderBean extends GlobalBean {

   @JsonField("data")
   private WechatPayData data;

   /**
    * Returns the parsed object as is, with no default created, so callers must handle null.
    */
   public final WechatPayData getData() {
      return this.data;
   }

   public static final class WechatPayData {

      /**
       * May be null; equals and hashCode below treat null as an ordinary value.
       */
      @JsonField("wxRes")
      private WXRes wxRes;

      @Override
      public final String toString() {
         return "WechatPayData(wxRes=" + this.wxRes + ")";
      }

      public final WXRes getWxRes() {
         return this.wxRes;
      }

      @Override
      public final boolean equals(Object o) {
         if(this == o) {
            return true;
         } else if(!(o instanceof WechatPayOrderBean.WechatPayData)) {
            return false;
         } else {
            WechatPayOrderBean.WechatPayData other = (WechatPayOrderBean.WechatPayData)o;
            // Equality rests on wxRes alone, so two wrappers around equal WXRes values, or both
            // around null, are equal.
            return ViewUtils.equalsNullSafe(this.wxRes, other.wxRes);
         }
      }

      @Override
      public final int hashCode() {
         WXRes wxRes = this.wxRes;
         // Matches equals: null hashes to 0, otherwise the result is WXRes.hashCode, so equal
         // wrappers get equal hashes.
         return wxRes == null?0:wxRes.hashCode();
      }
   }

   public static final class WXRes {

      @JsonField("appid")
      private String appid;
      @JsonField("mweburl")
      private String mweburl;
      @JsonField("noncestr")
      private String noncestr;
      /**
       * The JSON key is "package", a Java keyword, so the field is named packg and read through
       * getPackageName.
       */
      @JsonField("package")
      private String packg;
      @JsonField("partnerid")
      private String partnerid;
      @JsonField("prepayid")
      private String prepayid;
      @JsonField("sign")
      private String sign;
      @JsonField("timestamp")
      private String timestamp;

      @Override
      public final String toString() {
         String appid = this.appid;
         String mweburl = this.mweburl;
         String noncestr = this.noncestr;
         String packg = this.packg;
         String partnerid = this.partnerid;
         String prepayid = this.prepayid;
         String sign = this.sign;
         String timestamp = this.timestamp;
         StringBuilder builder = new StringBuilder("WXRes(appid=");
         builder.append(appid);
         builder.append(", mweburl=");
         builder.append(mweburl);
         builder.append(", noncestr=");
         // Builds the text in pieces with the field labels passed between the values; the label
         // for the "package" value reads "packg=".
         EventUtils.appendAll(builder, noncestr, ", packg=", packg, ", partnerid=");
         EventUtils.appendAll(builder, partnerid, ", prepayid=", prepayid, ", sign=");
         // The result includes sign and every other field, so printing or logging it writes out
         // the whole payment payload.
         return builder.append(sign).append(", timestamp=").append(timestamp).append(")").toString();
      }

      public final String getAppid() {
         return this.appid;
      }

      public final String getNoncestr() {
         return this.noncestr;
      }

      /**
       * Returns the value of the JSON "package" key, not an Android package name.
       */
      public final String getPackageName() {
         return this.packg;
      }

      public final String getPartnerid() {
         return this.partnerid;
      }

      public final String getPrepayid() {
         return this.prepayid;
      }

      @Override
      public final boolean equals(Object o) {
         if(this == o) {
            return true;
         } else if(!(o instanceof WechatPayOrderBean.WXRes)) {
            return false;
         } else {
            WechatPayOrderBean.WXRes other = (WechatPayOrderBean.WXRes)o;
            // Fields are compared in declaration order and the first difference returns false;
            // each comparison treats two nulls as equal.
            if(!ViewUtils.equalsNullSafe(this.appid, other.appid)) {
               return false;
            } else if(!ViewUtils.equalsNullSafe(this.mweburl, other.mweburl)) {
               return false;
            } else if(!ViewUtils.equalsNullSafe(this.noncestr, other.noncestr)) {
               return false;
            } else if(!ViewUtils.equalsNullSafe(this.packg, other.packg)) {
               return false;
            } else if(!ViewUtils.equalsNullSafe(this.partnerid, other.partnerid)) {
               return false;
            } else if(!ViewUtils.equalsNullSafe(this.prepayid, other.prepayid)) {
               return false;
            } else if(!ViewUtils.equalsNullSafe(this.sign, other.sign)) {
               return false;
            } else if(!ViewUtils.equalsNullSafe(this.timestamp, other.timestamp)) {
               return false;
            }

            return true;
         }
      }

      public final String getSign() {
         return this.sign;
      }

      public final String getTimestamp() {
         return this.timestamp;
      }

      @Override
      public final int hashCode() {
         // A 31-multiplier fold over the same eight fields equals compares, with null counting as
         // 0; with only appid set the result is appid.hashCode() times 31 to the seventh power,
         // wrapping on int overflow.
         int result = this.appid == null ? 0 : this.appid.hashCode();
         result = result * 31 + (this.mweburl == null ? 0 : this.mweburl.hashCode());
         result = result * 31 + (this.noncestr == null ? 0 : this.noncestr.hashCode());
         result = result * 31 + (this.packg == null ? 0 : this.packg.hashCode());
         result = result * 31 + (this.partnerid == null ? 0 : this.partnerid.hashCode());
         result = result * 31 + (this.prepayid == null ? 0 : this.prepayid.hashCode());
         result = result * 31 + (this.sign == null ? 0 : this.sign.hashCode());
         result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
         return result;
      }
   }
}
