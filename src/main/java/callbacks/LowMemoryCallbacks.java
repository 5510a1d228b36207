package callbacks;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import app.tasks2.DispatchRunnable;

import com.renlefen.ai.PofiApplication;

/**
 * The application's component callbacks: a configuration change (rotation) re-applies the AutoSize
 * screen size and design size for the new orientation. Low memory needs nothing here; Glide trims
 * its own caches.
 */
public final class LowMemoryCallbacks implements ComponentCallbacks {
    public final PofiApplication app;

    public LowMemoryCallbacks(PofiApplication app) {
        this.app = app;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        new DispatchRunnable(4, this.app, newConfig).run();
    }

    @Override
    public void onLowMemory() {
    }
}
