// Stands in for the analytics SDK's (Umeng) runtime log: G writes an info line, A a debug line.
package c2;

import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    public static void G(String tag, String message) {
        Log.i(tag, message);
    }

    public static void A(String tag, String message) {
        Log.d(tag, message);
    }
}
