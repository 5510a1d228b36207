package app.ui2;

import com.renlefen.ai.net.data.AICostConfigBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;

import core.AppContextHolder;

public final class AiCostConfigCallback extends BaseCallback {
    public final k8.l_2 callback;

    /**
     * Stores the config as JSON under "ai_cost_config" before calling back, so loadAiCostConfig
     * can serve later calls from it. Null data neither stores nor calls back. A null callback only
     * skips the notice.
     */
    @Override
    public final void onResponse(GlobalBean bean) {
        AICostConfigBean costConfigBean = (AICostConfigBean) bean;
        if (costConfigBean.getData() != null) {
            PrefsKt.writePref(AppContextHolder.getApplication(), "ai_cost_config", AppContextHolder.getGsonUtil().toJson(costConfigBean.getData()));
            k8.l_2 callback = this.callback;
            if (callback != null) {
                callback.i(costConfigBean.getData());
            }
        }
    }

    public AiCostConfigCallback(k8.l_2 callback) {
        super(AICostConfigBean.class);
        this.callback = callback;
    }
}
