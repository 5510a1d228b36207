/*
 * Response wrapper whose data key holds a list of ControlFunctionData entries, each a string key
 * paired with a string state. Callers walk getControlList and read getKey and getState per entry.
 * The class also exposes a public string constant and a static Companion instance.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonKey;

public final class ControlConfigBean extends GlobalBean
{
   /**
    * Companion declares no members, so this instance carries no state or behaviour.
    */
   public static final Companion Companion = new Companion();

   public static final String INVITE_REGISTER = "invite";

   @JsonKey("data")
   private ArrayList<ControlFunctionData> controlList;

   /**
    * Returns the stored list as a raw ArrayList, so elements come back as Object and need a cast
    * to ControlFunctionData.
    */
   public final ArrayList getControlList()
   {
      return this.controlList;
   }

   public static final class ControlFunctionData
   {
      /**
       * state is a String here, unlike the int or Integer state fields of AIModuleDetailBean and
       * AIStyle.
       */
      @JsonKey("state")
      private String state;

      @JsonKey("key")
      private String key;

      public final String getKey()
      {
         return this.key;
      }

      public final String getState()
      {
         return this.state;
      }

      @Override
      public final boolean equals(Object obj)
      {
         if (this == obj)
            return true;

         if (!(obj instanceof ControlFunctionData))
            return false;

         ControlFunctionData temp = (ControlFunctionData)obj;

         if (!ViewUtils.equalsNullSafe(this.state, temp.state))
            return false;

         if (!ViewUtils.equalsNullSafe(this.key, temp.key))
            return false;

         return true;
      }

      @Override
      public final int hashCode()
      {
         int result = 0;
         result = result*31 + (this.state == null ? 0 : this.state.hashCode());
         result = result*31 + (this.key == null ? 0 : this.key.hashCode());

         return result;
      }

      @Override
      public final String toString()
      {
         return "ControlFunctionData(state=" + this.state + ", key=" + this.key + ")";
      }
   }

   public static final class Companion
   {
   }
}
