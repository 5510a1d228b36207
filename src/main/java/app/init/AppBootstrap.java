package app.init;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;
import callbacks.MessageCallback;

/**
 * Loading this class reads the shared linear interpolator and builds a main-looper handler.
 */
public abstract class AppBootstrap {

    public static final int NONE = 0;

    static {
        LinearInterpolator interpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }
}
