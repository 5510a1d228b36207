// Stands in for Glide's GifDrawable as the app's GifFrameLoader drives it (its loop counters and
// state are private in the library): draws the loader's current frame and counts loops.
package gif.frame;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Draws the loader's current frame, or its first frame until one arrives, stretched to the bounds.
 */
public final class GifDrawable extends Drawable implements Animatable, DrawableHolder {
    /** The loader that feeds this drawable. */
    public static final class State {
        public final GifFrameLoader frameLoader;

        public State(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public final State state;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public int loopCount;
    /** -1 loops forever. */
    public int maxLoopCount = -1;
    public ArrayList animationCallbacks;
    public boolean running;

    public GifDrawable(GifFrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    /**
     * Starts even while the drawable is hidden and keeps loopCount, unlike Glide, which resets the
     * loop count and runs only once visible.
     */
    @Override
    public void start() {
        if (!this.running) {
            this.running = true;
            GifFrameLoader loader = this.state.frameLoader;
            if (!loader.callbacks.contains(this)) {
                loader.callbacks.add(this);
            }
            loader.running = true;
            loader.loadNextFrame();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        this.running = false;
        GifFrameLoader loader = this.state.frameLoader;
        loader.callbacks.remove(this);
        if (loader.callbacks.isEmpty()) {
            loader.running = false;
        }
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void draw(Canvas canvas) {
        GifFrameLoader loader = this.state.frameLoader;
        android.graphics.Bitmap frame = loader.currentFrame != null ? loader.currentFrame.resource : loader.firstFrame;
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), this.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
