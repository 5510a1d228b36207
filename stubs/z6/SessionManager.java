// Stand-in for the analytics SDK (Umeng): collects pending event data and builds envelopes, kept in the local z6.EventStore.
package z6;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import n7.FallbackSender;

/**
 * One instance per process. store() queues event data, flush() moves it into the EventStore, and
 * buildEnvelope() packs what is queued with the current session id.
 */
public final class SessionManager {
    /** The application context, set by the first get(context). */
    public static Context context;
    /** A crash-reporting SDK's class and its setPuidAndProvider method; none is linked here. */
    public static Object crashClass;
    public static Method crashSetter;

    private static SessionManager instance;

    public final Object lock = new Object();
    public boolean instantSessionPending;
    public boolean initSessionPending;
    public final SenderProvider senderProvider = new SenderProvider();

    private final List<JSONObject> pending = new ArrayList<>();
    private boolean ready;
    private boolean buildPending;

    private SessionManager() {
    }

    public static synchronized SessionManager get(Context context) {
        if (SessionManager.context == null && context != null) {
            SessionManager.context = context.getApplicationContext();
        }
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /** Queues a JSONObject's data; anything else is ignored. */
    public synchronized void store(Object obj) {
        if (obj instanceof JSONObject) {
            try {
                pending.add(new JSONObject(obj.toString()));
            } catch (JSONException ignored) {
            }
        }
    }

    /** Whether an envelope may be built now. */
    public synchronized void setReady(boolean ready) {
        this.ready = ready;
    }

    /** Whether an envelope build is waiting. */
    public synchronized void setPending(boolean pending) {
        this.buildPending = pending;
    }

    public void init(Context context) {
        get(context);
    }

    /** Moves the queued data into the EventStore. */
    public synchronized void flush() {
        if (context == null) {
            return;
        }
        EventStore store = EventStore.get(context);
        for (JSONObject event : pending) {
            store.storeEvent(EventStore.TYPE_EVENT, event.optString("id", event.optString("__i")), event.toString());
        }
        pending.clear();
    }

    /** Packs the queued data with the session id and time; the queue is emptied. */
    public synchronized JSONObject buildEnvelope(long now) {
        JSONObject envelope = new JSONObject();
        try {
            envelope.put("ts", now);
            envelope.put("session_id", SessionTracker.sessionId == null ? "" : SessionTracker.sessionId);
            envelope.put("events", new JSONArray(pending));
        } catch (JSONException ignored) {
        }
        pending.clear();
        buildPending = false;
        return envelope;
    }

    /** Keeps an envelope in the EventStore. */
    public static void save(JSONObject envelope) {
        if (context != null && envelope != null) {
            EventStore.get(context).storeEvent(EventStore.TYPE_ENVELOPE, envelope.optString("session_id"), envelope.toString());
        }
    }

    /** The way envelopes leave: always the local fallback here. */
    public static final class SenderProvider {
        private final FallbackSender sender = new FallbackSender();

        public Object getSender() {
            return sender;
        }
    }
}
