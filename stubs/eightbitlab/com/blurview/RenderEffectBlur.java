// Stand-in for the BlurView library (com.github.Dimezis:BlurView): the API 31+ blur algorithm.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/** Used from API 31 on; here it blurs with the shared box blur. */
public final class RenderEffectBlur implements BlurAlgorithm {
    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return BlurAlgorithm.boxBlur(bitmap, blurRadius);
    }
}
