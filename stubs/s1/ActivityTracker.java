// Stand-in for the analytics SDK (Umeng): tells which activity is in front.
package s1;

import android.app.Activity;

import com.renlefen.ai.PofiApplication;

public final class ActivityTracker {
    private ActivityTracker() {
    }

    /** The app's current activity, null when none is shown. */
    public static Activity current() {
        PofiApplication app = PofiApplication.instance;
        return app == null ? null : app.currentActivity;
    }
}
