// Stand-in for the analytics SDK (Umeng): starts, extends and ends sessions, recorded in the local z6.EventStore.
package z6;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import c2.BitmapUtils;
import i7.IdentityStore;

public final class SessionTracker {
    public static Context context;
    public static boolean foregroundPending;
    public static boolean sessionChanged;
    public static String sessionId;
    public static long lastActivityEndTime;

    private SessionTracker() {
    }

    /** A new random session id, also stored as "session_id". */
    public static String newSessionId(Context context) {
        String id = UUID.randomUUID().toString().replace("-", "");
        SharedPreferences sp = BitmapUtils.prefs(context);
        if (sp != null) {
            sp.edit().putString("session_id", id).commit();
        }
        return id;
    }

    /** Starts a session at ts: new id, start time, end time 0 (active), recorded in the store. */
    public static void startSession(Context context, long ts, boolean force) {
        if (context == null) {
            return;
        }
        sessionId = newSessionId(context);
        SharedPreferences sp = BitmapUtils.prefs(context);
        if (sp != null) {
            sp.edit().putLong("session_start_time", ts).putLong("a_start_time", ts).putLong("a_end_time", 0L).commit();
        }
        EventStore.get(context).storeEvent(EventStore.TYPE_SESSION, sessionId, "{\"start\":" + ts + ",\"forced\":" + force + "}");
    }

    /** True when a signed-in profile (provider and uid) is stored. */
    public static boolean checkProfileBinded(Context context, long ts, boolean update) {
        String[] profile = IdentityStore.read(context);
        return profile != null && !profile[0].isEmpty() && !profile[1].isEmpty();
    }

    /** Moves the session's queued data into the store. */
    public static void flushSession(Context context) {
        SessionManager.get(context).flush();
    }
}
