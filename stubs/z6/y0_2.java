// Stand-in for the analytics SDK (Umeng): the first-resume trigger, which records the first
// activity resume after start in the local z6.EventStore.
package z6;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class y0_2 implements Application.ActivityLifecycleCallbacks {
    private static y0_2 instance;

    private final Context context;
    private boolean registered;
    private boolean resumed;

    private y0_2(Context context) {
        this.context = context;
    }

    public static synchronized y0_2 a(Context context) {
        if (instance == null) {
            instance = new y0_2(context.getApplicationContext());
        }
        return instance;
    }

    /** Starts watching for the first resume. */
    public synchronized void d() {
        if (!registered && context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        if (!resumed) {
            resumed = true;
            EventStore.get(context).storeEvent(EventStore.TYPE_EVENT, "first_resume", activity.getClass().getName());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }
}
