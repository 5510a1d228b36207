/*
 * Response wrapper whose data key holds a list of id-and-name category records. Unlike the other
 * list getters in this package, getData keeps the element type, so callers need no cast.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class CreateIndexCategoryBean extends GlobalBean
{
   @JsonKey("data")
   private ArrayList<CreateCategoryData> data;

   public final ArrayList<CreateCategoryData> getData()
   {
      return this.data;
   }

   /**
    * Same simple name as the detail record nested in AIModuleDetailBean but holding only id and
    * name; qualify it with the outer class when both are imported.
    */
   public static final class CreateCategoryData
   {
      @JsonKey("id")
      private long id;

      @JsonKey("name")
      private String name;

      public final long getId()
      {
         return this.id;
      }

      public final String getName()
      {
         return this.name;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof CreateCategoryData))
            return false;

         CreateCategoryData temp = (CreateCategoryData)obj;

         if (this.id != temp.id)
            return false;

         if (!ViewUtils.equalsNullSafe(this.name, temp.name))
            return false;

         return true;
      }

      @Override
      public final int hashCode()
      {
         // id 5 with name null gives Long.hashCode(5) = 5, then 5*31 + 0 = 155.
         int result = Long.hashCode(this.id);
         result = result * 31 + (this.name == null ? 0 : this.name.hashCode());

         return result;
      }

      @Override
      public final String toString()
      {
         return "CreateCategoryData(id=" + this.id + ", name=" + this.name + ")";
      }
   }
}
