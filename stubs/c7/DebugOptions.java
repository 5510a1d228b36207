// Stand-in for the analytics SDK (Umeng): the stored debug options (startTime, period, debugkey).
package c7;

import android.content.Context;

public final class DebugOptions {
    private static final String FILE = "analytics_debug";

    private DebugOptions() {
    }

    public static void put(Context context, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
    }

    public static void clear(Context context) {
        if (context != null) {
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
