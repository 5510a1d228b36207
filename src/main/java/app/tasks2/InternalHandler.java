package app.tasks2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sina.weibo.sdk.a.c_2;
import com.sina.weibo.sdk.a.i_2;

/**
 * Main-thread handler of a background task; kind selects the task type. Kind 2 serves the Weibo
 * SDK's async task: message 1 carries its result, which reaches onPostExecute; message 3 (a
 * cancelled task) delivers nothing.
 */
public final class InternalHandler extends Handler {
    public final Object owner;
    public final int kind;

    public InternalHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (kind == 2 && msg.what == 1) {
            i_2 result = (i_2) msg.obj;
            c_2.a(result.a, result.b);
        }
    }
}
