// Stand-in for the BlurView library (com.github.Dimezis:BlurView): a FrameLayout that shows the blurred content behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the content of the root given to setupWith that lies behind this view, blurred and tinted
 * with the overlay colour, under its own children. Until setupWith it draws like a FrameLayout.
 */
public class BlurView extends FrameLayout {
    private PreDrawBlurController blurController;
    private int overlayColor;
    private boolean autoUpdate = true;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Blurs rootView's content behind this view with the algorithm; replaces any earlier setup. */
    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (blurController != null) {
            blurController.destroy();
        }
        blurController = new PreDrawBlurController(this, rootView, algorithm);
        blurController.setAutoUpdate(autoUpdate);
        setWillNotDraw(false);
        invalidate();
        return blurController;
    }

    public BlurView setOverlayColor(int overlayColor) {
        if (this.overlayColor != overlayColor) {
            this.overlayColor = overlayColor;
            invalidate();
        }
        return this;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    /** Blur radius of the set-up blur; before setupWith there is nothing to blur and it returns null. */
    public BlurViewFacade setBlurRadius(float radius) {
        if (blurController != null) {
            blurController.setBlurRadius(radius);
        }
        return blurController;
    }

    /** With auto update off the blur is captured once and kept until setup or a resize. */
    public BlurView setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        if (blurController != null) {
            blurController.setAutoUpdate(enabled);
        }
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (blurController == null || blurController.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (blurController != null) {
            blurController.onSizeChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (blurController != null) {
            blurController.setAutoUpdate(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (blurController != null) {
            blurController.setAutoUpdate(autoUpdate);
        }
    }
}
