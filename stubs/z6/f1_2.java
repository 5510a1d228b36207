// Stand-in for the analytics SDK (Umeng): records events reported without params through the session event handler into the local z6.EventStore.
package z6;

import org.json.JSONException;
import org.json.JSONObject;

public final class f1_2 {
    public static final f1_2 a = new f1_2();

    /** Records event id with the agent's properties (a JSON string, "" for none); needs g1_2.b. */
    public void b(String id, String properties) {
        if (g1_2.b == null) {
            return;
        }
        JSONObject event;
        try {
            event = properties.isEmpty() ? new JSONObject() : new JSONObject(properties);
        } catch (JSONException e) {
            event = new JSONObject();
        }
        x6.e_2.send(g1_2.b, id, event);
    }
}
