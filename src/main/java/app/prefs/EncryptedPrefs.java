package app.prefs;

import android.content.Context;

/**
 * Stored settings of the analytics configuration, kept in their own private preferences file.
 */
public final class EncryptedPrefs {
    public static final String FILE_NAME = "remote_config";

    private EncryptedPrefs() {
    }

    /** The value stored under key, or defaultValue when there is none (or no context). */
    public static String getString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return context.getApplicationContext()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}
