/*
 * Response wrapper whose data key holds an OrderData record with a single string, the order id
 * bound to the onId key. equals, hashCode and toString are all built on that one string.
 */
package com.renlefen.ai.net.data;

import app.util.hash.HashCombiner;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class CreateOrderBean extends GlobalBean
{
   @JsonKey("data")
   private OrderData data;

   public static final class OrderData
   {
      /**
       * The JSON key is onId while the field and getter say orderId.
       */
      @JsonKey("onId")
      private String orderId;

      @Override
      public final String toString()
      {
         return HashCombiner.concat("OrderData(orderId=", this.orderId, ")");
      }

      public final String getOrderId()
      {
         return this.orderId;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof OrderData))
            return false;

         OrderData temp = (OrderData)obj;

         if (!ViewUtils.equalsNullSafe(this.orderId, temp.orderId))
            return false;

         return true;
      }

      @Override
      public final int hashCode() {
         int result = 0;
         // A null id hashes to 0; otherwise the result is the id's own hash, since 0*31 adds
         // nothing.
         result = result *31 + (this.orderId == null ? 0 : this.orderId.hashCode());

         return result;
      }
   }

   public final OrderData getData()
   {
      return this.data;
   }
}
