/*
 * Models the goods-list response: "data" wraps a goods array, and each entry carries store ids, a
 * type, display texts, sale and original prices, and a content block with rcg, funcGive and
 * baseGive amounts. Each nested class implements value equality over all its fields, so two parsed
 * lists with the same entries compare equal. Callers reach entries through getGoods and the
 * per-field getters.
 */
package com.renlefen.ai.net.data;

import app.event.EventUtils;

import java.util.ArrayList;

import json.JsonKey;

import app.util.view.ViewUtils;

public final class AIGoodsTypeBean extends GlobalBean {
   @JsonKey("data")
   private AIGoods data;

   public final AIGoods getData() {
      return data;
   }

   public static final class AIGoods {
      @JsonKey("goods")
      private ArrayList<AIGoodsData> goods;

      /**
       * Returned as a raw ArrayList, so callers must cast each element to AIGoodsData themselves.
       */
      public final ArrayList getGoods() {
         return goods;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof AIGoods)) return false;
         AIGoods goods = (AIGoods)other;
         if (!ViewUtils.equalsNullSafe(this.goods, goods.goods)) return false;
         return true;
      }

      @Override
      public final int hashCode() {
         Object localGoods = this.goods;
         int h = localGoods == null ? 0 : localGoods.hashCode();
         return h;
      }

      @Override
      public final String toString() {
         Object localGoods = this.goods;
         return "AIGoods(goods=" + localGoods + ")";
      }
   }

   public static final class AIGoodsData {
      @JsonKey("content")
      private AIGoodsContentData content;

      /**
       * Read from the key "googleSnid", spelled with a lowercase id, unlike the field and snId's
       * key.
       */
      @JsonKey("googleSnid")
      private String googleSnId;

      @JsonKey("info")
      private String info;

      @JsonKey("label")
      private String label;

      @JsonKey("name")
      private String name;

      @JsonKey("original")
      private Long original;

      @JsonKey("sale")
      private Long sale;

      @JsonKey("snId")
      private String snId;

      @JsonKey("type")
      private Integer type;

      public final AIGoodsContentData getContent() {
         return content;
      }

      public final String getGoogleSnId() {
         return googleSnId;
      }

      public final String getInfo() {
         return info;
      }

      public final String getLabel() {
         return label;
      }

      public final String getName() {
         return name;
      }

      /**
       * Fields are compared in the order snId, googleSnId, type, name, info, label, sale,
       * original, content; hashCode and toString use the same order.
       */
      @Override
      public final boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof AIGoodsData)) return false;
         AIGoodsData data = (AIGoodsData)other;
         if (!ViewUtils.equalsNullSafe(snId, data.snId)) return false;
         if (!ViewUtils.equalsNullSafe(googleSnId, data.googleSnId)) return false;
         if (!ViewUtils.equalsNullSafe(type, data.type)) return false;
         if (!ViewUtils.equalsNullSafe(name, data.name)) return false;
         if (!ViewUtils.equalsNullSafe(info, data.info)) return false;
         if (!ViewUtils.equalsNullSafe(label, data.label)) return false;
         if (!ViewUtils.equalsNullSafe(sale, data.sale)) return false;
         if (!ViewUtils.equalsNullSafe(original, data.original)) return false;
         if (!ViewUtils.equalsNullSafe(content, data.content)) return false;
         return true;
      }

      public final Long getOriginal() {
         return original;
      }

      public final Long getSale() {
         return sale;
      }

      public final String getSnId() {
         return snId;
      }

      @Override
      public final int hashCode() {
         Object localSnId = snId;
         int h = (localSnId == null ? 0 : localSnId.hashCode()) * 31;
         Object localGoogleSnId = googleSnId;
         h += (localGoogleSnId == null ? 0 : localGoogleSnId.hashCode());
         h *= 31;
         h += (type == null ? 0 : type.hashCode());
         h *= 31;
         h += (name == null ? 0 : name.hashCode());
         h *= 31;
         h += (info == null ? 0 : info.hashCode());
         h *= 31;
         h += (label == null ? 0 : label.hashCode());
         h *= 31;
         h += (sale == null ? 0 : sale.hashCode());
         h *= 31;
         h += (original == null ? 0 : original.hashCode());
         h *= 31;
         AIGoodsContentData localContent = content;
         int t = h;
         if (localContent != null) {
            t = h + localContent.hashCode();
         }
         return t;
      }

      public final Integer getType() {
         return type;
      }

      @Override
      public final String toString() {
         String localSnId = snId;
         String localGoogleSnId = googleSnId;
         Integer localType = type;
         String localName = name;
         String localInfo = info;
         String localLabel = label;
         Long localSale = sale;
         Long localOriginal = original;
         AIGoodsContentData localContent = content;
         StringBuilder sb = new StringBuilder();
         sb.append("AIGoodsData(snId=");
         sb.append(localSnId);
         sb.append(", googleSnId=");
         sb.append(localGoogleSnId);
         sb.append(", type=");
         sb.append(localType);
         sb.append(", name=");
         sb.append(localName);
         sb.append(", info=");
         EventUtils.appendStrings(sb, localInfo, ", label=", localLabel, ", sale=");
         sb.append(localSale);
         sb.append(", original=");
         sb.append(localOriginal);
         sb.append(", content=");
         sb.append(localContent);
         sb.append(")");
         return sb.toString();
      }
   }

   /**
    * Only rcg has a getter, but funcGive and baseGive still take part in equals, hashCode and
    * toString.
    */
   public static final class AIGoodsContentData {
      @JsonKey("baseGive")
      private Long baseGive;

      @JsonKey("funcGive")
      private Long funcGive;

      @JsonKey("rcg")
      private Long rcg;

      public final Long getRcg() {
         return rcg;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof AIGoodsContentData)) return false;
         AIGoodsContentData data = (AIGoodsContentData)other;
         if (!ViewUtils.equalsNullSafe(rcg, data.rcg)) return false;
         if (!ViewUtils.equalsNullSafe(funcGive, data.funcGive)) return false;
         if (!ViewUtils.equalsNullSafe(baseGive, data.baseGive)) return false;
         return true;
      }

      @Override
      public final int hashCode() {
         Object localRcg = rcg;
         int h = (localRcg == null ? 0 : localRcg.hashCode()) * 31;
         Object localFuncGive = funcGive;
         h += (localFuncGive == null ? 0 : localFuncGive.hashCode());
         h *= 31;
         Long localBaseGive = baseGive;
         int t = h;
         if (localBaseGive != null) {
            t = h + localBaseGive.hashCode();
         }
         return t;
      }

      @Override
      public final String toString() {
         Object localRcg = rcg;
         Object localFuncGive = funcGive;
         Long localBaseGive = baseGive;
         return "AIGoodsContentData(rcg=" + localRcg + ", funcGive=" + localFuncGive + ", baseGive=" + localBaseGive + ")";
      }
   }
}
