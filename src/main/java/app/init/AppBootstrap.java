/*
 * Runs one-time static setup when the class loads. It reads Material's linear interpolator and
 * creates a main-looper Handler with a MessageCallback.
 */
package app.init;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import com.google.android.material.animation.AnimationUtils;
import callbacks.MessageCallback;

public abstract class AppBootstrap {

    public static final int NONE = 0;

    static {
        LinearInterpolator interpolator = (LinearInterpolator) AnimationUtils.LINEAR_INTERPOLATOR;
        new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }
}
