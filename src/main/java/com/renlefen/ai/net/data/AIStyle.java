/*
 * Value class for one style entry: numeric id and tid, a name, a time tag, two cover strings, a
 * tag, and boxed state and func. It is the element type of the styles list in AIModuleDetailBean
 * and of the data list in CreateIndexBean. equals and hashCode both use all nine fields in the
 * same order, so they stay consistent with each other.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class AIStyle
{
   @JsonKey("id")
   private long id;

   @JsonKey("tid")
   private long tid;

   /**
    * Bound to the name key but exposed as getStyleName and printed as styleName by toString.
    */
   @JsonKey("name")
   private String styleName;

   @JsonKey("timeTag")
   private String timeTag;

   @JsonKey("cover1")
   private String cover1;

   @JsonKey("cover2")
   private String cover2;

   @JsonKey("tag")
   private String tag;

   /**
    * state and func are boxed and so may be null; hashCode counts a null as 0 and equals compares
    * them through equalsNullSafe.
    */
   @JsonKey("state")
   private Integer state;

   /**
    * func has no getter; it only affects equals, hashCode and toString.
    */
   @JsonKey("func")
   private Integer func;

   @Override
   public final String toString()
   {
      StringBuilder sb1 = new StringBuilder("AIStyle(id=");
      sb1.append(this.id);
      sb1.append(", tid=");
      sb1.append(this.tid);
      sb1.append(", styleName=");
      sb1.append(this.styleName);
      sb1.append(", timeTag=");
      sb1.append(this.timeTag);
      sb1.append(", cover1=");
      sb1.append(this.cover1);
      sb1.append(", cover2=");
      sb1.append(this.cover2);
      sb1.append(", tag=");
      sb1.append(this.tag);
      sb1.append(", state=");
      sb1.append(this.state);
      sb1.append(", func=");
      sb1.append(this.func);
      sb1.append(")");

      return sb1.toString();
   }

   public final String getCover1()
   {
      return this.cover1;
   }

   public final String getCover2()
   {
      return this.cover2;
   }

   public final long getId()
   {
      return this.id;
   }

   public final Integer getState()
   {
      return this.state;
   }

   public final String getStyleName()
   {
      return this.styleName;
   }

   @Override
   public final boolean equals(Object obj)
   {
      if (this == obj)
         return true;

      if (!(obj instanceof AIStyle))
         return false;

      AIStyle temp = (AIStyle)obj;

      // The two long ids are compared first with !=, then the reference fields in declaration
      // order, returning false at the first mismatch.
      if (this.id != temp.id)
         return false;

      if (this.tid != temp.tid)
         return false;

      if (!ViewUtils.equalsNullSafe(this.styleName, temp.styleName))
         return false;

      if (!ViewUtils.equalsNullSafe(this.timeTag, temp.timeTag))
         return false;

      if (!ViewUtils.equalsNullSafe(this.cover1, temp.cover1))
         return false;

      if (!ViewUtils.equalsNullSafe(this.cover2, temp.cover2))
         return false;

      if (!ViewUtils.equalsNullSafe(this.tag, temp.tag))
         return false;

      if (!ViewUtils.equalsNullSafe(this.state, temp.state))
         return false;

      if (!ViewUtils.equalsNullSafe(this.func, temp.func))
         return false;

      return true;
   }

   public final String getTag()
   {
      return this.tag;
   }

   public final long getTid()
   {
      return this.tid;
   }

   public final String getTimeTag()
   {
      return this.timeTag;
   }

   @Override
   public final int hashCode()
   {
      // Long.hashCode folds the upper 32 bits into the lower, so id 5 gives 5; with tid 0 the next
      // step yields 5*31 + 0 = 155, and each remaining field is folded the same way with null as
      // 0.
      int result = Long.hashCode(this.id);
      result = result * 31 + Long.hashCode(this.tid);
      result = result * 31 + (this.styleName==null ? 0 : this.styleName.hashCode());
      result = result * 31 + (this.timeTag==null ? 0 : this.timeTag.hashCode());
      result = result * 31 + (this.cover1==null ? 0 : this.cover1.hashCode());
      result = result * 31 + (this.cover2==null ? 0 : this.cover2.hashCode());
      result = result * 31 + (this.tag==null ? 0 : this.tag.hashCode());
      result = result * 31 + (this.state==null ? 0 : this.state.hashCode());
      result = result * 31 + (this.func==null ? 0 : this.func.hashCode());

      return result;
   }
}
