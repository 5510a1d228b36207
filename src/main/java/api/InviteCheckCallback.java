/*
 * Decides whether the "invite" control is switched on. It scans ControlConfigBean's control list
 * and passes true to callback.i on the first entry whose key is "invite" and whose state is "1". A
 * null list, no match, or an error each pass false.
 */
package api;

import app.ui.home.ContactsSwitchFunction;
import com.renlefen.ai.net.data.ControlConfigBean;
import com.renlefen.ai.net.data.GlobalBean;
import k8.l_2;

import kotlin.jvm.internal.Intrinsics;
public final class InviteCheckCallback extends BaseCallback {
    public final l_2 callback;
    public final String configKey;

    public InviteCheckCallback(ContactsSwitchFunction action) {
        super(ControlConfigBean.class);
        this.callback = action;
        this.configKey = "invite";
    }

    @Override
    public void onResponse(GlobalBean globalBean) {
        Iterable<ControlConfigBean.ControlFunctionData> openFunctions = ((ControlConfigBean) globalBean).getControlList();
        if (openFunctions != null) {
            for (ControlConfigBean.ControlFunctionData open : openFunctions) {
                // The state is compared as the string "1", so a state such as "true" or " 1" does
                // not count as on.
                if (Intrinsics.areEqual(open.getKey(), (Object) this.configKey)
                        && Intrinsics.areEqual(open.getState(), (Object) "1")) {
                    callback.i(Boolean.valueOf(true));
                    return;
                }
            }
            callback.i(Boolean.valueOf(false));
            return;
        }
        callback.i(Boolean.valueOf(false));
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        callback.i(Boolean.valueOf(false));
    }
}
