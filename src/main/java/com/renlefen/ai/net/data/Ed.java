/*
 * Value holder for one string read from the ed key, with equals, hashCode and toString built on
 * that string alone. Unlike the response wrappers here, it does not extend GlobalBean.
 */
package com.renlefen.ai.net.data;

import app.util.hash.HashCombiner;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class Ed
{
   @JsonKey("ed")
   private String ed;

   @Override
   public final String toString()
   {
      return HashCombiner.concat("Ed(ed=", this.ed, ")");
   }

   public final String getEd()
   {
      return this.ed;
   }

   @Override
   public final boolean equals(Object obj)
   {
      if (this == obj)
         return true;

      if (!(obj instanceof Ed))
         return false;

      Ed temp = (Ed)obj;

      if (!ViewUtils.equalsNullSafe(this.ed, temp.ed))
         return false;

      return true;
   }

   @Override
   public final int hashCode() {
      int result = 0;
      // A null ed gives 0; otherwise the result is the string's own hash.
      result = result * 31 + (this.ed == null ? 0 : this.ed.hashCode());

      return result;
   }
}
