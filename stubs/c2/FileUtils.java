// Stand-in for the analytics SDK (Umeng): its log.
package c2;

import android.util.Log;

public final class FileUtils {
    private FileUtils() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
