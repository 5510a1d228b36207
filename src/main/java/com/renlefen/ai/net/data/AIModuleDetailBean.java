/*
 * Response wrapper whose data key holds one CreateCategoryData record describing a module: a name,
 * description, header image, three counters, several int status values, a tags string and a list
 * of AIStyle entries. Callers read the record through getters. equals, hashCode and toString all
 * cover the same twelve fields in the same order, so records that are equal also hash alike.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class AIModuleDetailBean extends GlobalBean
{
   @JsonKey("data")
   private CreateCategoryData data;

   public final CreateCategoryData getData()
   {
      return this.data;
   }

   /**
    * Not the same type as the nested class with this simple name in CreateIndexCategoryBean: this
    * one carries the detail fields, that one only an id and a name.
    */
   public static final class CreateCategoryData
   {
      /**
       * styleType has no getter; it is read only by equals, hashCode and toString, and it seeds
       * the hash.
       */
      @JsonKey("styleType")
      private int styleType;

      @JsonKey("name")
      private String name;

      @JsonKey("desc")
      private String description;

      /**
       * Filled from the mainImg key; no getter reads it, so it only affects equals, hashCode and
       * toString.
       */
      @JsonKey("mainImg")
      private String headerImage;

      @JsonKey("likeNum")
      private int likeCount;

      @JsonKey("createNum")
      private int createCount;

      @JsonKey("drawNum")
      private int drawCount;

      @JsonKey("func")
      private int func;

      @JsonKey("state")
      private int state;

      /**
       * Kept as an int rather than a boolean, so callers interpret the number returned by
       * getIsLike themselves.
       */
      @JsonKey("isLike")
      private int isLike;

      @JsonKey("styles")
      private ArrayList<AIStyle> styles;

      @JsonKey("tags")
      private String tags;

      /**
       * Each value is labelled with its Java field name, not its JSON key, so the desc value
       * prints as description; a null reference prints as the text null.
       */
      @Override
      public final String toString()
      {
         StringBuilder sb1 = new StringBuilder("CreateCategoryData(styleType=");
         sb1.append(this.styleType);
         sb1.append(", name=");
         sb1.append(this.name);
         sb1.append(", description=");
         sb1.append(this.description);
         sb1.append(", headerImage=");
         sb1.append(this.headerImage);
         sb1.append(", likeCount=");
         sb1.append(this.likeCount);
         sb1.append(", createCount=");
         sb1.append(this.createCount);
         sb1.append(", drawCount=");
         sb1.append(this.drawCount);
         sb1.append(", func=");
         sb1.append(this.func);
         sb1.append(", state=");
         sb1.append(this.state);
         sb1.append(", isLike=");
         sb1.append(this.isLike);
         sb1.append(", styles=");
         sb1.append(this.styles);
         sb1.append(", tags=");
         sb1.append(this.tags);
         sb1.append(")");

         return sb1.toString();
      }

      public final int getCreateCount()
      {
         return this.createCount;
      }

      public final String getDescription()
      {
         return this.description;
      }

      public final int getDrawCount()
      {
         return this.drawCount;
      }

      public final int getFunc()
      {
         return this.func;
      }

      public final int getLikeCount()
      {
         return this.likeCount;
      }

      @Override
      public final boolean equals(Object obj)
      {
         // Identity shortcut. The instanceof test also returns false for null, and because the
         // class is final no subclass can make equality asymmetric.
         if (this == obj)
            return true;

         if (!(obj instanceof CreateCategoryData))
            return false;

         CreateCategoryData temp = (CreateCategoryData)obj;

         // Fields are compared in declaration order and the first mismatch returns false; ints
         // compare with !=, references through ViewUtils.equalsNullSafe.
         if (this.styleType != temp.styleType)
            return false;

         if (!ViewUtils.equalsNullSafe(this.name, temp.name))
            return false;

         if (!ViewUtils.equalsNullSafe(this.description, temp.description))
            return false;

         if (!ViewUtils.equalsNullSafe(this.headerImage, temp.headerImage))
            return false;

         if (this.likeCount != temp.likeCount)
            return false;

         if (this.createCount != temp.createCount)
            return false;

         if (this.drawCount != temp.drawCount)
            return false;

         if (this.func != temp.func)
            return false;

         if (this.state != temp.state)
            return false;

         if (this.isLike != temp.isLike)
            return false;

         if (!ViewUtils.equalsNullSafe(this.styles, temp.styles))
            return false;

         if (!ViewUtils.equalsNullSafe(this.tags, temp.tags))
            return false;

         return true;
      }

      public final String getName()
      {
         return this.name;
      }

      public final int getState()
      {
         return this.state;
      }

      /**
       * Returns the stored list itself as a raw ArrayList, so callers cast elements to AIStyle,
       * and any change they make to it is seen by this record.
       */
      public final ArrayList getStyles()
      {
         return this.styles;
      }

      @Override
      public final int hashCode()
      {
         // Seeds with styleType's hash, then folds each later field in as result*31 + hash, with
         // null as 0 and int overflow wrapping silently; styleType 2 followed by a null name gives
         // 2*31 + 0 = 62 after the second step.
         int result = Integer.hashCode(this.styleType);
         result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
         result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
         result = result * 31 + (this.headerImage == null ? 0 : this.headerImage.hashCode());
         result = result * 31 + Integer.hashCode(this.likeCount);
         result = result * 31 + Integer.hashCode(this.createCount);
         result = result * 31 + Integer.hashCode(this.drawCount);
         result = result * 31 + Integer.hashCode(this.func);
         result = result * 31 + Integer.hashCode(this.state);
         result = result * 31 + Integer.hashCode(this.isLike);
         result = result * 31 + (this.styles == null ? 0 : this.styles.hashCode());
         result = result * 31 + (this.tags==null ? 0 : this.tags.hashCode());

         return result;
      }

      public final String getTags()
      {
         return this.tags;
      }

      public final int getIsLike()
      {
         return this.isLike;
      }
   }
}
