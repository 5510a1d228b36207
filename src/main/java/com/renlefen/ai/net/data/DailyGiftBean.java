/*
 * Response wrapper whose data key holds a DailyGiftData record of three boxed longs (pb, vipPb,
 * givePb) and two boxed integers (draw, and the receive key stored as isReceive). Only draw has a
 * getter; the other four fields take part in equals, hashCode and toString alone. Every field is
 * boxed, so any may be null, which hashCode treats as 0.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class DailyGiftBean extends GlobalBean
{
   @JsonKey("data")
   private DailyGiftData data;

   public final DailyGiftData getData()
   {
      return this.data;
   }

   public static final class DailyGiftData
   {
      @JsonKey("pb")
      private Long pb;

      @JsonKey("vipPb")
      private Long vipPb;

      @JsonKey("givePb")
      private Long givePb;

      @JsonKey("draw")
      private Integer draw;

      /**
       * Bound to the receive key but named isReceive in the field and in toString output.
       */
      @JsonKey("receive")
      private Integer isReceive;

      /**
       * Returns the boxed value, so unboxing it to int throws NullPointerException when it is
       * null.
       */
      public final Integer getDraw()
      {
         return this.draw;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof DailyGiftData))
            return false;

         DailyGiftData temp = (DailyGiftData)obj;

         if (!ViewUtils.equalsNullSafe(this.pb, temp.pb))
            return false;

         if (!ViewUtils.equalsNullSafe(this.vipPb, temp.vipPb))
            return false;

         if (!ViewUtils.equalsNullSafe(this.givePb, temp.givePb))
            return false;

         if (!ViewUtils.equalsNullSafe(this.draw, temp.draw))
            return false;

         if (!ViewUtils.equalsNullSafe(this.isReceive, temp.isReceive))
            return false;

         return true;
      }

      @Override
      public final int hashCode()
      {
         int result = 0;
         // Folds the five fields in order as result*31 + hash; pb 1 with the rest null gives 1,
         // 31, 961, 29791 and finally 923521.
         result = result*31 + (this.pb == null ? 0 : this.pb.hashCode());
         result = result*31 + (this.vipPb == null ? 0 : this.vipPb.hashCode());
         result = result*31 + (this.givePb == null ? 0 : this.givePb.hashCode());
         result = result*31 + (this.draw == null ? 0 : this.draw.hashCode());
         result = result*31 + (this.isReceive == null ? 0 : this.isReceive.hashCode());

         return result;
      }

      @Override
      public final String toString()
      {
         StringBuilder sb1 = new StringBuilder("DailyGiftData(pb=");
         sb1.append(this.pb);
         sb1.append(", vipPb=");
         sb1.append(this.vipPb);
         sb1.append(", givePb=");
         sb1.append(this.givePb);
         sb1.append(", draw=");
         sb1.append(this.draw);
         sb1.append(", isReceive=");
         sb1.append(this.isReceive);
         sb1.append(")");

         return sb1.toString();
      }
   }
}
