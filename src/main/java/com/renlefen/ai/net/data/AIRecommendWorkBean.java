/*
 * Response wrapper whose data key holds a list of AIRecommendWorkData items, each an id, an image
 * string from the cover1 key, and boxed width and height. Only width and height have setters, so
 * callers can fill in dimensions after parsing. equals and hashCode read those same two fields, so
 * an item's hash changes when either is set.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class AIRecommendWorkBean extends GlobalBean
{
   @JsonKey("data")
   private ArrayList<AIRecommendWorkData> data;

   /**
    * Raw ArrayList of the stored list itself; elements must be cast to AIRecommendWorkData.
    */
   public final ArrayList getData()
   {
      return this.data;
   }

   public static final class AIRecommendWorkData
   {
      /**
       * No getter exposes id; it still takes part in equality, hashing and toString.
       */
      @JsonKey("id")
      private Long id;

      @JsonKey("cover1")
      private String img;

      @JsonKey("width")
      private Integer width;

      @JsonKey("height")
      private Integer height;

      public final Integer getHeight()
      {
         return this.height;
      }

      public final String getImg()
      {
         return this.img;
      }

      public final Integer getWidth()
      {
         return this.width;
      }

      /**
       * Changing height after the item is in a hash-based collection leaves it filed under its old
       * hash.
       */
      public final void setHeight(Integer height)
      {
         this.height = height;
      }

      public final void setWidth(Integer width)
      {
         this.width = width;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof AIRecommendWorkData))
            return false;

         AIRecommendWorkData temp = (AIRecommendWorkData)obj;

         if (!ViewUtils.equalsNullSafe(this.id, temp.id))
            return false;

         if (!ViewUtils.equalsNullSafe(this.img, temp.img))
            return false;

         if (!ViewUtils.equalsNullSafe(this.width, temp.width))
            return false;

         if (!ViewUtils.equalsNullSafe(this.height, temp.height))
            return false;

         return true;
      }

      @Override
      public final int hashCode()
      {
         // Starts at 0 and folds each field in as result*31 + hash; id 1 with the rest null gives
         // 1, then 31, 961 and 29791.
         int result = 0;
         result = result*31 + (this.id == null ? 0 : this.id.hashCode());
         result = result*31 + (this.img == null ? 0 : this.img.hashCode());
         result = result*31 + (this.width == null ? 0 : this.width.hashCode());
         result = result*31 + (this.height == null ? 0 : this.height.hashCode());

         return result;
      }

      @Override
      public final String toString()
      {
         return "AIRecommendWorkData(id=" + this.id + ", img=" + this.img + ", width=" + this.width + ", height=" + this.height + ")";
      }
   }
}
