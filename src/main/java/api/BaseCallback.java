package api;

import android.os.Handler;
import android.os.Looper;
import b9.n;
import com.renlefen.ai.net.data.GlobalBean;
import java.io.IOException;
import util.Logger;
import x8.e_2;
import x8.f0_2;
import x8.i0_2;
import x8.s_2;

public abstract class BaseCallback implements e_2 {
    public final Class<?> clz;

    public BaseCallback(Class<?> cls) {
        q1.a_2.j(cls, "clz");
        this.clz = cls;
    }

    public void onError(String str) {
        q1.a_2.j(str, "msg");
    }

    public void onResponse(GlobalBean bean) {
    }

    public void onFinish() {
    }

    @Override
    public final void c(n call, IOException e) {
        q1.a_2.j(call, "call");
        s_2 request = (s_2) call.b.b;
        String msg = e.getLocalizedMessage();
        Logger.logError("Call:" + request + "\nRequestFailed:" + msg);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.activity.b_2(this, 10));
    }

    @Override
    public final void e(n call, f0_2 response) throws IOException {
        i0_2 responseBody = response.g;
        String json = responseBody != null ? responseBody.string() : null;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.emoji2.text.n(json, this, call, 1));
    }

    public static void notifyError(BaseCallback baseCallback) {
        baseCallback.onError("");
    }
}
