// Stand-in for the BlurView library (com.github.Dimezis:BlurView): its blur algorithm interface.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/** Blurs a small (already scaled-down) bitmap in place or into a new one and returns the result. */
public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /**
     * Box blur over the bitmap's pixels: a horizontal then a vertical running-average pass with the
     * given radius in pixels. Works on any Android version, with no RenderScript or RenderEffect.
     */
    static Bitmap boxBlur(Bitmap bitmap, float blurRadius) {
        int radius = Math.max(1, Math.round(blurRadius));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || height == 0) {
            return bitmap;
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        pass(pixels, temp, width, height, radius, 1, width);
        pass(temp, pixels, height, width, radius, width, 1);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** One running-average pass along lines of `length` pixels, `step` apart, lines `lineStep` apart. */
    private static void pass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                int idx = Math.min(length - 1, Math.max(0, i));
                int c = in[base + idx * step];
                a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                int leaving = in[base + Math.max(0, i - radius) * step];
                int entering = in[base + Math.min(length - 1, i + radius + 1) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }
}
