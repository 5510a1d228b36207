// Stand-in for the analytics SDK (Umeng): stores the signed-in profile (provider and uid).
package i7;

import android.content.Context;
import android.content.SharedPreferences;

import c2.BitmapUtils;

public final class IdentityStore {
    private IdentityStore() {
    }

    /** {provider, uid}, or null when no profile is stored. */
    public static String[] read(Context context) {
        SharedPreferences sp = BitmapUtils.prefs(context);
        if (sp == null || !sp.contains("profile_uid")) {
            return null;
        }
        return new String[]{sp.getString("profile_provider", ""), sp.getString("profile_uid", "")};
    }

    public static void write(Context context, String provider, String uid) {
        SharedPreferences sp = BitmapUtils.prefs(context);
        if (sp != null) {
            sp.edit().putString("profile_provider", provider).putString("profile_uid", uid).commit();
        }
    }

    public static void clear(Context context) {
        SharedPreferences sp = BitmapUtils.prefs(context);
        if (sp != null) {
            sp.edit().remove("profile_provider").remove("profile_uid").commit();
        }
    }
}
