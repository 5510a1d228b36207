/*
 * Response wrapper whose data key holds a single ConfigDataBean of seven strings: name, group,
 * title, subTitle, type, value and content. Callers read only title and value through getters; the
 * other five fields are used only by equals, hashCode and toString. Those three methods cover
 * every field in the same order, so equal records hash alike.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class DefaultConfigBean extends GlobalBean
{
   /**
    * Named configData in Java but bound to the data key, like the payloads of the other wrappers
    * here.
    */
   @JsonKey("data")
   private ConfigDataBean configData;

   public static final class ConfigDataBean
   {
      @JsonKey("name")
      private String name;

      @JsonKey("group")
      private String group;

      @JsonKey("title")
      private String title;

      @JsonKey("subTitle")
      private String subTitle;

      @JsonKey("type")
      private String type;

      @JsonKey("value")
      private String value;

      @JsonKey("content")
      private String content;

      /**
       * Each value is labelled with its field name; a null field appears as the text null.
       */
      @Override
      public final String toString()
      {
         StringBuilder sb1 = new StringBuilder("ConfigDataBean(name=");
         sb1.append(this.name);
         sb1.append(", group=");
         sb1.append(this.group);
         sb1.append(", title=");
         sb1.append(this.title);
         sb1.append(", subTitle=");
         sb1.append(this.subTitle);
         sb1.append(", type=");
         sb1.append(this.type);
         sb1.append(", value=");
         sb1.append(this.value);
         sb1.append(", content=");
         sb1.append(this.content);
         sb1.append(")");

         return sb1.toString();
      }

      public final String getTitle()
      {
         return this.title;
      }

      public final String getValue()
      {
         return this.value;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof ConfigDataBean))
            return false;

         ConfigDataBean temp = (ConfigDataBean)obj;

         // The first mismatching field in declaration order ends the comparison with false.
         if (!ViewUtils.equalsNullSafe(this.name, temp.name))
            return false;

         if (!ViewUtils.equalsNullSafe(this.group, temp.group))
            return false;

         if (!ViewUtils.equalsNullSafe(this.title, temp.title))
            return false;

         if (!ViewUtils.equalsNullSafe(this.subTitle, temp.subTitle))
            return false;

         if (!ViewUtils.equalsNullSafe(this.type, temp.type))
            return false;

         if (!ViewUtils.equalsNullSafe(this.value, temp.value))
            return false;

         if (!ViewUtils.equalsNullSafe(this.content, temp.content))
            return false;

         return true;
      }

      @Override
      public final int hashCode()
      {
         // Starts at 0, unlike AIStyle and the AIModuleDetailBean record, which seed with their
         // first numeric field; with every field but title null, the result is
         // title.hashCode()*31^4 wrapped to int.
         int result = 0;
         result = result*31 + (this.name == null ? 0 : this.name.hashCode());
         result = result*31 + (this.group == null ? 0 : this.group.hashCode());
         result = result*31 + (this.title == null ? 0 : this.title.hashCode());
         result = result*31 + (this.subTitle == null ? 0 : this.subTitle.hashCode());
         result = result*31 + (this.type == null ? 0 : this.type.hashCode());
         result = result*31 + (this.value == null ? 0 : this.value.hashCode());
         result = result*31 + (this.content == null ? 0 : this.content.hashCode());

         return result;
      }
   }

   public final ConfigDataBean getConfigData()
   {
      return this.configData;
   }
}
