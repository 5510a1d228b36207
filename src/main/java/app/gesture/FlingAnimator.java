/*
 * Drives an inertial scroll of a PinchImageView. On each animation frame it scrolls the view by
 * the current velocity and then cuts that velocity by ten percent. The animation cancels itself
 * once scrollBy returns false or the speed drops below one pixel per frame. For example, a start
 * speed of 10 px per frame falls under 1 after 22 frames.
 */
package app.gesture;

import android.animation.ValueAnimator;

import com.renlefen.ai.ui.widget.PinchImageView;

public final class FlingAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    public FlingAnimator(PinchImageView pinchImageView, float velocityX, float velocityY) {
        this.pinchImageView = pinchImageView;
        setFloatValues(0f, 1f);
        // The very long duration only keeps frames coming; onAnimationUpdate decides when the
        // animation ends.
        setDuration(1_000_000);
        addUpdateListener(this);
        velocity = new float[]{velocityX, velocityY};

    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        float deltaX = velocity[0];
        float deltaY = velocity[1];
        int initFlag = PinchImageView.INIT_FLAG;
        boolean inBounds = pinchImageView.scrollBy(deltaX, deltaY);
        velocity[0] *= 0.9f;
        velocity[1] *= 0.9f;

        if (!inBounds || (float) Math.sqrt(velocity[0] * velocity[0] + velocity[1] * velocity[1]) < 1) {
            animation.cancel();
        }
    }

    public final PinchImageView pinchImageView;
    public final float[] velocity;
}
