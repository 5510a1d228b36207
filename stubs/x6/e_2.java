// Stand-in for the analytics SDK (Umeng): the event agent behind AppUtils.reportEvent; events go to the local z6.EventStore.
package x6;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Map;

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
        EventStore.get(context).storeEvent(EventStore.TYPE_EVENT, id, new JSONObject(params).toString());
    }
}
