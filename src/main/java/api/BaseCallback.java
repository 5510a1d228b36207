/*
 * Base OkHttp callback that moves results to the Android main thread. On failure it logs the
 * request and error message and posts a runnable bound to this callback. On success it reads the
 * body text first, then posts it with the call. Subclasses override the no-op hooks onError,
 * onResponse(GlobalBean) and onFinish.
 */
package api;

import android.os.Handler;
import android.os.Looper;
import com.renlefen.ai.net.data.GlobalBean;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseCallback implements Callback {
    public final Class<?> clz;

    public BaseCallback(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "clz");
        this.clz = cls;
    }

    /**
     * The default ignores the message; GeoCallback and InviteCheckCallback override it to report
     * false.
     */
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    public void onResponse(GlobalBean bean) {
    }

    public void onFinish() {
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Request request = call.request();
        String msg = e.getLocalizedMessage();
        Logger.logError("Call:" + request + "\nRequestFailed:" + msg);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.activity.PostedActionRunnable(this, 10));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // string() reads the whole body on OkHttp's thread before posting; a missing body is
        // passed on as null.
        String json = responseBody != null ? responseBody.string() : null;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.emoji2.text.n(json, this, call, 1));
    }

    /**
     * Reports an error with an empty message.
     */
    public static void notifyError(BaseCallback baseCallback) {
        baseCallback.onError("");
    }
}
