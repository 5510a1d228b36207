// Stand-in for AndroidAutoSize (me.jessyan:autosize): rewrites the display density so the design width fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /**
     * Sets density = screen width / design width in dp on the activity's and the application's
     * display metrics, with scaledDensity keeping the system's font scale and densityDpi following
     * density. Does nothing without an activity or a design width.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp();
        if (activity == null || designWidth <= 0) {
            return;
        }
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        float density = config.getScreenWidth() / (float) designWidth;
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        int densityDpi = (int) (density * 160);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
