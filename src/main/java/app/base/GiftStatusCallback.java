/*
 * Handles the response that says whether the new-user gift can be claimed. A true state posts to
 * the receive-config endpoint with a NewUserGiftCallback that carries the same continuation
 * callback. A false or missing state, or a request error, runs that callback at once, so the
 * caller's flow continues in every case.
 */
package app.base;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.StatusBean;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import api.ApiClient;
import api.BaseCallback;
import app.callback.ContentProvider;
import app.settings2.SettingsTask;

public final class GiftStatusCallback extends BaseCallback {
    public final AIModuleDetailActivity activity;
    public final ContentProvider callback;

    public GiftStatusCallback(AIModuleDetailActivity activity, SettingsTask callback) {
        super(StatusBean.class);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResponse(GlobalBean output) {
        Boolean state;
        StatusBean.StatusData data = ((StatusBean) output).getData();
        // A null data object or a null state is treated as false.
        boolean canReceive = (data != null && (state = data.getState()) != null) ? state.booleanValue() : false;
        if (canReceive) {
            ApiClient apiClient = ApiClient.getInstance();
            NewUserGiftCallback giftCallback = new NewUserGiftCallback(activity, callback);
            apiClient.post("/api/user/receive/config", ApiClient.buildParams(true), giftCallback);
        } else {
            this.callback.invoke();
        }
    }

    @Override
    public void onError(String str) {
        this.callback.invoke();
    }
}
