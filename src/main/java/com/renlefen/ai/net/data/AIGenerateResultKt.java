/*
 * Decides whether a generation result has reached the allowed error count by comparing its
 * errorNum with the configured limit.
 */
package com.renlefen.ai.net.data;

import com.renlefen.ai.PofiApplication;

import app.core.AppContextHolder;

public final class AIGenerateResultKt {
   public static final boolean isErrorLimitReached(AIGenerateResult result) {
      PofiApplication instance = PofiApplication.instance;
      AICostConfigBean.AICostConfigData costConfig = AppContextHolder.getApplicationInstance().costConfig;
      Integer localLimit;
      if (costConfig != null) {
         localLimit = costConfig.getErrorNum();
      } else {
         localLimit = null;
      }
      Integer localErrorNum = result.getErrorNum();
      // A missing count is 0 and a missing limit is 3. So errorNum 3 with no config gives true,
      // errorNum 2 against a limit of 5 gives false, and a configured limit of 0 makes every
      // result count as reached.
      int errorNum = localErrorNum != null ? localErrorNum : 0;
      int limit = localLimit != null ? localLimit : 3;
      return errorNum >= limit;
   }
}
