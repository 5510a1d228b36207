package app.switcher;

import api.ApiClient;
import api.BaseCallback;
import app.ui2.ToastHelper;
import com.renlefen.ai.net.data.GlobalBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listener of the coin center's fast-mode switch: each toggle saves the new state (the purse's
 * "fast" flag, 1 on and 0 off) on the server; a failure is shown as a toast.
 */
public final class FastModeSwitchListener implements Function1<Object, Unit> {

    @Override
    public final Unit invoke(Object checked) {
        int fast = Boolean.TRUE.equals(checked) ? 1 : 0;
        ApiClient.getInstance().post("/api/user/info/update", ApiClient.buildParams(true, "fast", fast),
                new BaseCallback(GlobalBean.class) {
                    @Override
                    public void onError(String msg) {
                        if (msg != null && !msg.isEmpty()) {
                            ToastHelper.getInstance().show(msg);
                        }
                    }
                });
        return Unit.INSTANCE;
    }
}
