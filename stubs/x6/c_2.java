// Stand-in for the analytics SDK (Umeng): its agent's internal set-up, which the SDK's init finds by
// reflection.
package x6;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    /** Initializes the single event agent with the application context. */
    private static void init(Context context) {
        d_2.a.a(context);
    }
}
