/*
 * Response wrapper whose data key holds an AccountRegInfo pair of boxed integers, isReg and the
 * value of the isLogout key. Callers read both through getters and interpret the numbers
 * themselves; equals, hashCode and toString cover both fields.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class CheckAccountBean extends GlobalBean
{
   @JsonKey("data")
   private AccountRegInfo data;

   public final AccountRegInfo getData()
   {
      return this.data;
   }

   public static final class AccountRegInfo
   {
      @JsonKey("isReg")
      private Integer isReg;

      /**
       * The JSON key is isLogout while the field, getter and toString label say isDeleteList, so a
       * search for either name finds only half the mapping.
       */
      @JsonKey("isLogout")
      private Integer isDeleteList;

      public final Integer getIsDeleteList()
      {
         return this.isDeleteList;
      }

      public final Integer getIsReg()
      {
         return this.isReg;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof AccountRegInfo))
            return false;

         AccountRegInfo temp = (AccountRegInfo)obj;

         if (!ViewUtils.equalsNullSafe(this.isReg, temp.isReg))
            return false;

         if (!ViewUtils.equalsNullSafe(this.isDeleteList, temp.isDeleteList))
            return false;

         return true;
      }

      @Override
      public final int hashCode()
      {
         int result = 0;
         // Nulls count as 0; isReg 1 with isDeleteList 0 gives 1*31 + 0 = 31.
         result = result*31 + (this.isReg == null ? 0 : this.isReg.hashCode());
         result = result*31 + (this.isDeleteList == null ? 0 : this.isDeleteList.hashCode());

         return result;
      }

      @Override
      public final String toString()
      {
         return "AccountRegInfo(isReg=" + this.isReg + ", isDeleteList=" + this.isDeleteList + ")";
      }
   }
}
