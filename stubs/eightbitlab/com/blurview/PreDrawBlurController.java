// Stand-in for the BlurView library (com.github.Dimezis:BlurView): captures and blurs what lies behind a BlurView.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Draws the root view's content behind the BlurView into a bitmap SCALE times smaller, blurs it
 * and draws it back scaled up, then the overlay colour. With auto update on, the capture is redone
 * before every frame of the root; with it off, only on the next draw after setup or a resize.
 */
final class PreDrawBlurController implements BlurViewFacade {
    static final float SCALE = 6f;

    private final BlurView blurView;
    private final ViewGroup rootView;
    private final BlurAlgorithm algorithm;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] blurViewLocation = new int[2];
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        updateBlur();
        return true;
    };
    private float blurRadius = 16f;
    private Drawable frameClearDrawable;
    private Bitmap internalBitmap;
    private boolean autoUpdate;
    private boolean stale = true;

    PreDrawBlurController(BlurView blurView, ViewGroup rootView, BlurAlgorithm algorithm) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.algorithm = algorithm;
        setAutoUpdate(true);
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        this.stale = true;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        this.stale = true;
        return this;
    }

    void setAutoUpdate(boolean enabled) {
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        observer.removeOnPreDrawListener(preDrawListener);
        if (enabled) {
            observer.addOnPreDrawListener(preDrawListener);
        }
        this.autoUpdate = enabled;
    }

    void onSizeChanged() {
        this.stale = true;
    }

    void destroy() {
        setAutoUpdate(false);
        internalBitmap = null;
    }

    /** Draws the blurred background; false while capturing, so the BlurView skips its content then. */
    boolean draw(Canvas canvas) {
        if (canvas instanceof CaptureCanvas) {
            return false;
        }
        if (internalBitmap == null || (stale && !autoUpdate)) {
            updateBlur();
        }
        if (internalBitmap != null) {
            canvas.save();
            canvas.scale(blurView.getWidth() / (float) internalBitmap.getWidth(),
                    blurView.getHeight() / (float) internalBitmap.getHeight());
            canvas.drawBitmap(internalBitmap, 0f, 0f, paint);
            canvas.restore();
        }
        int overlayColor = blurView.getOverlayColor();
        if (overlayColor != Color.TRANSPARENT) {
            canvas.drawColor(overlayColor);
        }
        return true;
    }

    private void updateBlur() {
        int width = (int) Math.ceil(blurView.getWidth() / SCALE);
        int height = (int) Math.ceil(blurView.getHeight() / SCALE);
        if (width <= 0 || height <= 0) {
            return;
        }
        if (internalBitmap == null || internalBitmap.getWidth() != width || internalBitmap.getHeight() != height) {
            internalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        CaptureCanvas capture = new CaptureCanvas(internalBitmap);
        rootView.getLocationOnScreen(rootLocation);
        blurView.getLocationOnScreen(blurViewLocation);
        capture.scale(width / (float) blurView.getWidth(), height / (float) blurView.getHeight());
        capture.translate(rootLocation[0] - blurViewLocation[0], rootLocation[1] - blurViewLocation[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(capture);
        } else {
            internalBitmap.eraseColor(Color.TRANSPARENT);
        }
        rootView.draw(capture);
        internalBitmap = algorithm.blur(internalBitmap, blurRadius / SCALE);
        stale = false;
    }

    /** Marks the capture pass so that BlurViews met while drawing the root don't draw themselves. */
    static final class CaptureCanvas extends Canvas {
        CaptureCanvas(Bitmap bitmap) {
            super(bitmap);
        }
    }
}
