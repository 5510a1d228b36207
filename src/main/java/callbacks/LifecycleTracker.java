package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renlefen.ai.PofiApplication;

/**
 * Keeps PofiApplication.currentActivity pointing at the activity in front: set when an activity
 * is created or resumed, cleared when that activity is destroyed.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final PofiApplication app;
    public final int kind;

    public LifecycleTracker(PofiApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.app.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.app.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.app.currentActivity == activity) {
            this.app.currentActivity = null;
        }
    }
}
