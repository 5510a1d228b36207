// Stand-in for the analytics SDK (Umeng): the per-process holder of the handler of its set-up reports.
package g7;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;

    /** Receives the SDK's set-up reports. */
    public final d_2 c;

    private b_2(Context context) {
        this.c = new d_2(context);
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
