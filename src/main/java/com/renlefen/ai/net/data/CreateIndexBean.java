/*
 * Response wrapper whose data key holds a list of AIStyle entries, returned by getData as a raw
 * ArrayList that needs casting.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import json.JsonKey;

public final class CreateIndexBean extends GlobalBean
{
   @JsonKey("data")
   private ArrayList<AIStyle> data;

   public final ArrayList getData()
   {
      return this.data;
   }
}
