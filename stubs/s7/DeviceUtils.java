// Stand-in for the analytics SDK (Umeng): device and app facts.
package s7;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * True when data is kept on the machine instead of being sent. This stand-in never sends, so
     * once there is a context the answer is always true.
     */
    public static boolean isSilent(Context context) {
        return context != null;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /** The version code as decimal text, "" when unknown. */
    public static String getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? String.valueOf(info.getLongVersionCode()) : "";
    }

    /** The app key and channel the SDK was set up with, and the app key of the previous start. */
    public static void setAppKey(Context context, String key) {
        prefs(context).edit().putString("appkey", key).apply();
    }

    public static String getLastAppKey(Context context) {
        return prefs(context).getString("last_appkey", "");
    }

    public static void setLastAppKey(Context context, String key) {
        prefs(context).edit().putString("last_appkey", key).apply();
    }

    public static void setChannel(Context context, String channel) {
        prefs(context).edit().putString("channel", channel).apply();
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("analytics_config", Context.MODE_PRIVATE);
    }

    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
