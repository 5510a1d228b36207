/*
 * Response wrapper whose data key holds a GenerateInviteCodeData record of a code string, a url
 * string and a boxed Long id. All three fields have getters, and equals, hashCode and toString
 * each cover all three in the same order.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class GenerateInviteCodeBean extends GlobalBean
{
   @JsonKey("data")
   private GenerateInviteCodeData data;

   public final GenerateInviteCodeData getData()
   {
      return this.data;
   }

   public static final class GenerateInviteCodeData
   {
      @JsonKey("code")
      private String code;

      @JsonKey("url")
      private String url;

      @JsonKey("id")
      private Long id;

      public final String getCode()
      {
         return this.code;
      }

      /**
       * Boxed Long, so the result may be null; unboxing it to long would then throw
       * NullPointerException.
       */
      public final Long getId()
      {
         return this.id;
      }

      public final String getUrl()
      {
         return this.url;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof GenerateInviteCodeData))
            return false;

         GenerateInviteCodeData temp = (GenerateInviteCodeData)obj;

         if (!ViewUtils.equalsNullSafe(this.code, temp.code))
            return false;

         if (!ViewUtils.equalsNullSafe(this.url, temp.url))
            return false;

         if (!ViewUtils.equalsNullSafe(this.id, temp.id))
            return false;

         return true;
      }

      @Override
      public final int hashCode()
      {
         // Starts at 0 and folds code, url and id in as result*31 + hash; code and url null with
         // id 7 gives 0, 0, then 7.
         int result = 0;
         result = result*31 + (this.code == null ? 0 : this.code.hashCode());
         result = result*31 + (this.url == null ? 0 : this.url.hashCode());
         result = result*31 + (this.id == null ? 0 : this.id.hashCode());

         return result;
      }

      @Override
      public final java.lang.String toString()
      {
         return "GenerateInviteCodeData(code=" + this.code + ", url=" + this.url + ", id=" + this.id + ")";
      }
   }
}
