// Stand-in for the BlurView library (com.github.Dimezis:BlurView): the settings handle setupWith returns.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    /** Drawn under the captured content, e.g. the window background; null leaves it transparent. */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);
}
