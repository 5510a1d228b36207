// Stands in for the QQ open SDK's logger (SLog): writes to the Android log.
package log;

import android.util.Log;

public final class SdkLog {
    private static final SdkLog INSTANCE = new SdkLog();

    private SdkLog() {
    }

    public static SdkLog getInstance() {
        return INSTANCE;
    }

    public static void info(String tag, String message) {
        INSTANCE.log(4, tag, message, null);
    }

    public static void error(String tag, String message) {
        INSTANCE.log(16, tag, message, null);
    }

    public static void exception(String tag, String message, Throwable error) {
        INSTANCE.log(16, tag, message, error);
    }

    /** level: 1 verbose, 2 debug, 4 info, 8 warn, 16 error (the SDK's bit values). */
    public final void log(int level, String tag, String message, Throwable error) {
        int priority = level >= 16 ? Log.ERROR : level >= 8 ? Log.WARN : level >= 4 ? Log.INFO : level >= 2 ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
