/*
 * Wraps one AIGenerateResult payload, bound by its annotation to the data key and read through
 * getData.
 */
package com.renlefen.ai.net.data;

import json.JsonKey;

public final class AIImageInfoBean extends GlobalBean
{
   @JsonKey("data")
   private AIGenerateResult data;

   public final AIGenerateResult getData()
   {
      return this.data;
   }
}
