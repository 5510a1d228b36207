// Stands in for the QQ open SDK's log (SLog): lines go to the Android log.
package app.sharelog;

import android.util.Log;

public final class ShareLog {
    private static final ShareLog INSTANCE = new ShareLog();

    private ShareLog() {
    }

    public static ShareLog getInstance() {
        return INSTANCE;
    }

    /** Writes message at level (android.util.Log priority, 2 = VERBOSE) with error's stack trace. */
    public void log(int level, String tag, String message, Throwable error) {
        Log.println(level, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void errorWithCause(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
