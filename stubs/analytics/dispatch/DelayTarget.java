// Stands in for the analytics SDK's holder of the app data that waits to be packed into a delayed
// envelope (stored under "sp_uapp" in silent mode).
package analytics.dispatch;

import android.content.Context;

import org.json.JSONObject;

public final class DelayTarget {
    /** The application context the SDK was started with; null before that. */
    public static Context context;
    public JSONObject data = new JSONObject();

    /** Takes value as the pending data when it is a JSON object (or its text); anything else clears it. */
    public synchronized void attach(Object value) {
        if (value instanceof JSONObject) {
            this.data = (JSONObject) value;
            return;
        }
        try {
            this.data = value instanceof String ? new JSONObject((String) value) : new JSONObject();
        } catch (org.json.JSONException e) {
            this.data = new JSONObject();
        }
    }

    public synchronized void reset() {
        this.data = new JSONObject();
    }
}
