// Stand-in for the analytics SDK (Umeng): runs its work messages in order on one background thread.
package f7;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import i7.EventRouter;

public final class Scheduler {
    /** The message that counts a foreground period and schedules the next count. */
    public static final int MSG_FOREGROUND_COUNT = 8213;

    private static Handler handler;

    private Scheduler() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("analytics-work");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Hands msg and obj to target on the work thread. Needs a context (the SDK's init). */
    public static void post(Context context, int msg, MessageHandler target, Object obj) {
        if (context == null || target == null) {
            return;
        }
        handler().post(() -> target.handleMessage(msg, obj));
    }

    /** Posts the next foreground count to the SDK's router after delayMillis. */
    public static void postDelayed(Context context, long delayMillis) {
        if (context == null) {
            return;
        }
        handler().postDelayed(() -> EventRouter.instance.handleMessage(MSG_FOREGROUND_COUNT, null), delayMillis);
    }
}
