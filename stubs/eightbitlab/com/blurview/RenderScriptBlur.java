// Stand-in for the BlurView library (com.github.Dimezis:BlurView): the pre-API 31 blur algorithm.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/** Used below API 31, where callers clamp the radius to 1..25; here it blurs with the shared box blur. */
public final class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return BlurAlgorithm.boxBlur(bitmap, blurRadius);
    }
}
