// Stand-in for the analytics SDK (Umeng): holds the application context of its event recorder.
package z6;

import android.content.Context;

public final class g1_2 {
    public static Context b;

    private g1_2() {
    }
}
