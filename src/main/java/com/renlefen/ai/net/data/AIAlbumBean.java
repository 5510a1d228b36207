/*
 * Holds the parsed album-listing response, whose "data" object carries a list of AIGenerateResult
 * items and a total count, with value equality over both fields.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import json.JsonKey;

import app.util.view.ViewUtils;

public final class AIAlbumBean extends GlobalBean {
   @JsonKey("data")
   private AIAlbumDataBean data;

   public final AIAlbumDataBean getData() {
      return data;
   }

   /**
    * Equal to another instance only when both the list, compared element by element through
    * ArrayList.equals, and the total match, each null-safely.
    */
   public static final class AIAlbumDataBean {
      @JsonKey("list")
      private ArrayList<AIGenerateResult> list;

      @JsonKey("total")
      private Integer total;

      public final ArrayList<AIGenerateResult> getList() {
         return list;
      }

      public final Integer getTotal() {
         return total;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof AIAlbumDataBean)) return false;
         AIAlbumDataBean bean = (AIAlbumDataBean)other;
         if (!ViewUtils.equalsNullSafe(list, bean.list)) return false;
         if (!ViewUtils.equalsNullSafe(total, bean.total)) return false;
         return true;
      }

      @Override
      public final int hashCode() {
         ArrayList arrayList = list;
         // Uses 31 * hash(list) + hash(total), with null counting as 0; for example, a null list
         // with total 5 gives 0 * 31 + 5 = 5.
         int listHash = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
         Integer i = total;
         int totalHash = i != null ? i.hashCode() : 0;
         return listHash + totalHash;
      }

      @Override
      public final String toString() {
         ArrayList arrayList = list;
         Integer i = total;
         return "AIAlbumDataBean(list=" + arrayList + ", total=" + i + ")";
      }
   }
}
