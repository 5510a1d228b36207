/*
 * Adapts a BaseCallback to one Function1 whose argument depends on mode. In mode 0 a success
 * passes the response's long data. In any other mode errors pass the message text and success
 * passes null.
 */
package app.ui.home;

import com.renlefen.ai.net.data.AIGeneratorBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;
import app.core.AppContextHolder;

public final class ResultCallback2 extends BaseCallback {
    public final int mode;
    public final kotlin.jvm.functions.Function1 target;

    @Override
    public final void onError(String msg) {
        switch (this.mode) {
            // Mode 0 shows the error; the target, which takes any id as a new generation, hears
            // nothing.
            case 0: {
                AppContextHolder.getToastHelper().showMessage(msg);
                return;
            }
            default: {
                this.target.invoke(msg);
                return;
            }
        }
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function1 actionCallback = this.target;
                // Mode 0 expects an AIGeneratorBean, and null data becomes -1. A reply with data
                // 1234 invokes the target with 1234, and one without data with -1.
                Long data = ((AIGeneratorBean) globalBean).getData();
                long value = data != null ? data.longValue() : -1L;
                actionCallback.invoke(value);
                return;
            }
            default: {
                this.target.invoke(null);
                return;
            }
        }
    }

    /**
     * clazz is passed straight to BaseCallback.
     */
    public ResultCallback2(kotlin.jvm.functions.Function1 actionCallback, Class clazz, int mode) {
        super(clazz);
        this.mode = mode;
        this.target = actionCallback;
    }
}
