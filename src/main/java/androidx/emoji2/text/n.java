package androidx.emoji2.text;

import api.ApiClient;
import api.BaseCallback;
import com.google.gson.Gson;
import com.renlefen.ai.net.data.GlobalBean;
import okhttp3.Call;

/**
 * Runs on the main thread with one response body (kind 1): parses it into the callback's clz and
 * calls onResponse when the envelope's state is true, else onError with its msg; onFinish follows.
 * A body that doesn't parse (an empty one, say, when it didn't decrypt) is an error with msg "".
 */
public final class n implements Runnable {
    public final String json;
    public final BaseCallback callback;
    public final Call call;
    public final int kind;

    public n(String json, BaseCallback callback, Call call, int kind) {
        this.json = json;
        this.callback = callback;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        GlobalBean bean = null;
        try {
            if (json != null) {
                bean = (GlobalBean) ((Gson) ApiClient.globalClient.a()).fromJson(json, callback.clz);
            }
        } catch (RuntimeException e) {
            android.util.Log.e("BaseCallback", "Call:" + call.request() + "\nUnparsable body: " + e);
        }
        if (bean == null) {
            callback.onError("");
        } else if (bean.getState()) {
            callback.onResponse(bean);
        } else {
            String msg = bean.getMsg();
            callback.onError(msg != null ? msg : "");
        }
        callback.onFinish();
    }
}
