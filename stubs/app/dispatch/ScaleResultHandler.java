// Stands in for the QQ open SDK's scale-compress handler: carries a ScaleCompressTask result
// (what = code, obj = local path) to the share callback on the handler's looper.
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.qqshare.ShareImageCallback;

public final class ScaleResultHandler extends Handler {
    private final ShareImageCallback callback;

    public ScaleResultHandler(Looper looper, ShareImageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.onResult(msg.what, (String) msg.obj);
    }
}
