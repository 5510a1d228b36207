/*
 * Models the response that carries the per-image cost figures and an error count limit.
 * PofiApplication keeps the inner data object in its costConfig field, and isErrorLimitReached
 * reads errorNum from it as the threshold that a result's own errorNum is compared against. The
 * nested class gives value equality across all five fields.
 */
package com.renlefen.ai.net.data;

import json.JsonKey;

import app.util.view.ViewUtils;

public final class AICostConfigBean extends GlobalBean {
   @JsonKey("data")
   private AICostConfigData data;

   public final AICostConfigData getData() {
      return data;
   }

   public static final class AICostConfigData {
      @JsonKey("cost")
      private Long cost;

      @JsonKey("cost2x")
      private Long cost2x;

      @JsonKey("cost4x")
      private Long cost4x;

      @JsonKey("costHr4x")
      private Long costHr4x;

      /**
       * When this is null, or costConfig itself is null, isErrorLimitReached uses a limit of 3
       * instead.
       */
      @JsonKey("errorNum")
      private Integer errorNum;

      public final Long getCost() {
         return cost;
      }

      public final Long getCost2x() {
         return cost2x;
      }

      public final Long getCost4x() {
         return cost4x;
      }

      public final Long getCostHr4x() {
         return costHr4x;
      }

      public final Integer getErrorNum() {
         return errorNum;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof AICostConfigData)) return false;
         AICostConfigData data = (AICostConfigData)other;
         if (!ViewUtils.equalsNullSafe(cost, data.cost)) return false;
         if (!ViewUtils.equalsNullSafe(cost2x, data.cost2x)) return false;
         if (!ViewUtils.equalsNullSafe(cost4x, data.cost4x)) return false;
         if (!ViewUtils.equalsNullSafe(costHr4x, data.costHr4x)) return false;
         if (!ViewUtils.equalsNullSafe(errorNum, data.errorNum)) return false;
         return true;
      }

      @Override
      public final int hashCode() {
         // Folds cost, cost2x, cost4x, costHr4x and errorNum in that order, multiplying the
         // running sum by 31 before each later field, with null counting as 0 and int overflow
         // wrapping. For example, cost = 1 with the rest null gives 1 * 31^4 = 923521.
         Object localCost = cost;
         int t = (localCost == null ? 0 : localCost.hashCode()) * 31;
         Object localCost2x = cost2x;
         t += (localCost2x == null ? 0 : localCost2x.hashCode());
         t *= 31;
         t += (cost4x == null ? 0 : cost4x.hashCode());
         t *= 31;
         t += (costHr4x == null ? 0 : costHr4x.hashCode());
         t *= 31;
         Integer i = errorNum;
         t += (i != null ? i.hashCode() : 0);
         return t;
      }

      @Override
      public final String toString() {
         return "AICostConfigData(cost=" + cost + ", cost2x=" + cost2x + ", cost4x=" + cost4x + ", costHr4x=" + costHr4x + ", errorNum=" + errorNum + ")";
      }
   }
}
