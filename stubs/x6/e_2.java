// Stand-in for the analytics SDK (Umeng): the event agent behind AppUtils.reportEvent; events go through the session event handler to the local z6.EventStore.
package x6;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import analytics.dispatch.SessionEventHandler;
import f7.Scheduler;
import i7.EventRouter;
import z6.EventStore;

public final class e_2 {
    /** The application context, kept on first use. */
    public static Context m;

    /** Set once a(Context) has run. */
    public boolean e;
    public boolean i;
    /** Properties sent along with events reported without params; created on first such event. */
    public JSONObject f;

    /** Initializes the agent: opens the local event store. */
    public void a(Context context) {
        if (context == null) {
            return;
        }
        if (m == null) {
            m = context.getApplicationContext();
        }
        EventStore.get(m);
        e = true;
        i = true;
    }

    /** True for ids the SDK drops: empty ones and ones over its 128-character limit. */
    public boolean d(String id) {
        return TextUtils.isEmpty(id) || id.length() > 128;
    }

    /** Records event id with its params. */
    public void b(Context context, String id, Map params, boolean immediate) {
        if (context == null || d(id)) {
            return;
        }
        if (!e || !i) {
            a(context);
        }
        send(context, id, new JSONObject(params));
    }

    /**
     * Hands event id with its properties to the SDK's session event handler on its work thread:
     * 4097 queues the event, 4105 moves the queue into the local EventStore.
     */
    public static void send(Context context, String id, JSONObject event) {
        try {
            event.put("id", id);
        } catch (JSONException e) {
            return;
        }
        SessionEventHandler.initContext(context);
        Scheduler.post(context, 4097, EventRouter.instance, event);
        Scheduler.post(context, 4105, EventRouter.instance, null);
    }
}
