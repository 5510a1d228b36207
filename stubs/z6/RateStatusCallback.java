// Stand-in for the analytics SDK (Umeng): answers questions about the current session.
package z6;

import android.content.Context;
import android.content.SharedPreferences;

import c2.BitmapUtils;

public final class RateStatusCallback {
    /** A session whose last activity ended longer ago than this has expired. */
    public static final long SESSION_TIMEOUT_MS = 30_000L;

    private static final RateStatusCallback instance = new RateStatusCallback();

    private RateStatusCallback() {
    }

    public static RateStatusCallback get() {
        return instance;
    }

    /** The stored session id, "" when none. */
    public String currentSessionId(Context context) {
        SharedPreferences sp = BitmapUtils.prefs(context);
        return sp == null ? "" : sp.getString("session_id", "");
    }

    /** True with no session, or when the last activity ended more than 30 s ago. */
    public boolean isSessionExpired(Context context) {
        SharedPreferences sp = BitmapUtils.prefs(context);
        if (sp == null || !sp.contains("session_id")) {
            return true;
        }
        long end = sp.getLong("a_end_time", 0L);
        return end > 0 && System.currentTimeMillis() - end > SESSION_TIMEOUT_MS;
    }
}
