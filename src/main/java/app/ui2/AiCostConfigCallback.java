/*
 * Handles the AI cost config response. The response is cast to AICostConfigBean, and only when its
 * data is non-null is that data saved as JSON under the ai_cost_config pref and then passed to the
 * callback, if one was given.
 */
package app.ui2;

import com.renlefen.ai.net.data.AICostConfigBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;

import app.core.AppContextHolder;

public final class AiCostConfigCallback extends BaseCallback {
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final void onResponse(GlobalBean bean) {
        AICostConfigBean costConfigBean = (AICostConfigBean) bean;
        if (costConfigBean.getData() != null) {
            // Saving before the callback means a later loadAiCostConfig reads this cache instead
            // of posting again.
            PrefsKt.writePref(AppContextHolder.getApplication(), "ai_cost_config", AppContextHolder.getGson().toJson(costConfigBean.getData()));
            kotlin.jvm.functions.Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(costConfigBean.getData());
            }
        }
    }

    public AiCostConfigCallback(kotlin.jvm.functions.Function1 callback) {
        super(AICostConfigBean.class);
        this.callback = callback;
    }
}
