/*
 * Blurs images for Glide: create returns a Blur with radius 25 and sampling 4. Glide calls
 * transform, which draws the source into a pooled bitmap a quarter as wide and high and blurs it
 * with radius 25 / 4 = 6 by integer division. Equality, hash and disk key all follow radius and
 * sampling, so Glide caches each setting separately.
 */
package imaging.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.util.view.ViewUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The blur that frosted previews and backgrounds get: the image is scaled down by SAMPLING and
 * stack-blurred with RADIUS / SAMPLING, then Glide scales it back to the target.
 */
public final class PreviewTransforms {
    public static final int RADIUS = 25;
    public static final int SAMPLING = 4;

    private PreviewTransforms() {
    }

    public static BitmapTransformation create() {
        return new Blur(RADIUS, SAMPLING);
    }

    /** Stack blur over a down-sampled copy. */
    public static final class Blur extends BitmapTransformation {
        private static final String ID = "imaging.effect.PreviewTransforms.Blur.";
        public final int radius;
        public final int sampling;

        public Blur(int radius, int sampling) {
            this.radius = radius;
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Integer division shrinks each side, but never below one pixel: a 1080x1920 source
            // becomes 270x480, and a 3-pixel-wide one still gets width 1.
            int width = Math.max(1, toTransform.getWidth() / this.sampling);
            int height = Math.max(1, toTransform.getHeight() / this.sampling);
            Bitmap small = pool.get(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(small);
            // Scaling the canvas by 1/sampling makes the full-size source, drawn at 0,0, land
            // down-sampled in the small bitmap; the filter flag smooths the reduction.
            canvas.scale(1f / this.sampling, 1f / this.sampling);
            canvas.drawBitmap(toTransform, 0f, 0f, new Paint(Paint.FILTER_BITMAP_FLAG));
            // Detaches the canvas from the pooled bitmap before that bitmap is blurred and
            // returned.
            canvas.setBitmap(null);
            // The app's stack blur works in place on the mutable down-sampled copy.
            return ViewUtils.fastBlur(small, Math.max(1, this.radius / this.sampling));
        }

        @Override
        public boolean equals(Object o) {
            // Equal only when both parameters match, so Glide reuses a cached result only for the
            // same blur.
            return o instanceof Blur && ((Blur) o).radius == this.radius && ((Blur) o).sampling == this.sampling;
        }

        @Override
        public int hashCode() {
            // For the defaults this adds 25 * 1000 + 4 * 10 = 25040 to the ID's hash, so equal
            // instances hash alike.
            return ID.hashCode() + this.radius * 1000 + this.sampling * 10;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is the ID followed by radius then sampling ("254" for the defaults), so
            // changing either misses earlier disk-cached results.
            messageDigest.update((ID + this.radius + this.sampling).getBytes(Charset.forName("UTF-8")));
        }
    }
}
