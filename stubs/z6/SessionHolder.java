// Stand-in for the analytics SDK (Umeng): the session object its work handler talks to.
package z6;

import android.content.Context;
import android.content.SharedPreferences;

import c2.BitmapUtils;

public final class SessionHolder {
    public static final SessionHolder session = new SessionHolder();

    private SessionHolder() {
    }

    public boolean checkProfileBinded(Context context, long ts, boolean update) {
        return SessionTracker.checkProfileBinded(context, ts, update);
    }

    public void startSession(Context context, long ts, boolean force) {
        SessionTracker.startSession(context, ts, force);
    }

    public void flushSession(Context context) {
        SessionTracker.flushSession(context);
    }

    /** Ends the session at obj (a Long time) or now: stores the end time and records the end. */
    public void onStopSession(Context context, Object obj) {
        if (context == null) {
            return;
        }
        long end = obj instanceof Long ? (Long) obj : System.currentTimeMillis();
        SharedPreferences sp = BitmapUtils.prefs(context);
        if (sp != null) {
            sp.edit().putLong("a_end_time", end).commit();
        }
        SessionTracker.lastActivityEndTime = end;
        String id = SessionTracker.sessionId == null ? "" : SessionTracker.sessionId;
        EventStore.get(context).storeEvent(EventStore.TYPE_SESSION, id, "{\"end\":" + end + "}");
    }
}
