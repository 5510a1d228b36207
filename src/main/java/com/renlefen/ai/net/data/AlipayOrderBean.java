/*
 * Response wrapper whose data key holds an AlipayData pair of strings, aliRes and payUrl. Only
 * aliRes has a getter; payUrl takes part in equals, hashCode and toString alone.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class AlipayOrderBean extends GlobalBean
{
   @JsonKey("data")
   private AlipayData data;

   public static final class AlipayData
   {
      @JsonKey("aliRes")
      private String aliRes;

      @JsonKey("payUrl")
      private String payUrl;

      public final String getAliRes()
      {
         return this.aliRes;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof AlipayData))
            return false;

         AlipayData temp = (AlipayData)obj;

         if (!ViewUtils.equalsNullSafe(this.aliRes, temp.aliRes))
            return false;

         if (!ViewUtils.equalsNullSafe(this.payUrl, temp.payUrl))
            return false;

         return true;
      }

      @Override
      public final int hashCode()
      {
         int result = 0;
         // With both fields null the hash is 0; with only aliRes set it is aliRes.hashCode()*31,
         // since the null payUrl adds 0.
         result = result*31 + (this.aliRes == null ? 0 : this.aliRes.hashCode());
         result = result*31 + (this.payUrl == null ? 0 : this.payUrl.hashCode());

         return result;
      }

      @Override
      public final String toString()
      {
         return "AlipayData(aliRes=" + this.aliRes + ", payUrl=" + this.payUrl + ")";
      }
   }

   public final AlipayData getData()
   {
      return this.data;
   }
}
