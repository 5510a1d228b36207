// Stand-in for the analytics SDK (Umeng): its shared preferences file.
package c2;

import android.content.Context;
import android.content.SharedPreferences;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The SDK's preferences, or null without a context. */
    public static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getApplicationContext().getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE);
    }
}
