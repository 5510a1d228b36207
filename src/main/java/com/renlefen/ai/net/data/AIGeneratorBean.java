/*
 * Models a response whose only field is a Long read from the "data" key.
 */
package com.renlefen.ai.net.data;

import json.JsonKey;

public final class AIGeneratorBean extends GlobalBean {
   @JsonKey("data")
   private Long data;

   public final Long getData() {
      return data;
   }
}
