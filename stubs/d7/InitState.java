// Stands in for the analytics SDK's (Umeng) set-up state (UMConfigure): the state flag the app sets
// under lock once privacy consent allows it; init (the pre-init), which hands the SDK the
// application context, app key and channel and loads the remote config flags; and the flags the
// SDK's init reads and sets.
package d7;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import t8.AppContextStore;

public final class InitState {
    public static final Object lock = new Object();
    /** 0 before consent, 1 once the app has allowed the SDK to start. */
    public static int state;

    /** Guards preInited. */
    public static final Object preInitLock = new Object();
    /** Set once init has run with a context. */
    public static boolean preInited;
    /** Set once the SDK's full set-up has run to its end. */
    public static boolean inited;
    /** Held while the SDK's modules start. */
    public static final Object initLock = new Object();
    /** From the manifest meta-data UMENG_APPKEY; empty when absent. */
    public static String appKey = "";
    /** From the manifest meta-data UMENG_CHANNEL, else POFI_AI_CHANNEL. */
    public static String channel = "";
    /** The share module's class (null when absent) and the app key it was given. */
    public static Class<?> shareClass;
    public static String shareKey;

    private InitState() {
    }

    /** Keeps the application context for the SDK's later work and reads the app key and channel. */
    public static void init(Context context) {
        AppContextStore.store(context);
        if (context == null) {
            return;
        }
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (meta != null) {
            appKey = meta.getString("UMENG_APPKEY", "");
            channel = meta.getString("UMENG_CHANNEL", meta.getString("POFI_AI_CHANNEL", ""));
        }
        // The SDK's cached cloud config ("cfgfd", else its built-in default) is loaded at pre-init.
        app.config.RemoteConfig.loadConfig(context);
        synchronized (preInitLock) {
            preInited = true;
        }
    }

    /** Hands the app key to the share module, whose class is null when it is not bundled. */
    public static void setShareKey(Class<?> shareClass, String key) {
        InitState.shareClass = shareClass;
        InitState.shareKey = key;
    }

    /** True while the app has not reported the user's privacy consent. */
    public static boolean policyGrantMissing(Context context) {
        synchronized (lock) {
            return state == 0;
        }
    }

    /** True until the first set-up report after install has been kept. */
    public static boolean needsFirstReport(Context context) {
        return !context.getSharedPreferences("analytics_init", Context.MODE_PRIVATE).getBoolean("first_report_sent", false);
    }

    public static void markFirstReportSent(Context context) {
        context.getSharedPreferences("analytics_init", Context.MODE_PRIVATE).edit().putBoolean("first_report_sent", true).apply();
    }

    /** Ends the set-up: keeps the application context for the SDK's later work. */
    public static void finishInit(Context context) {
        AppContextStore.store(context);
    }
}
