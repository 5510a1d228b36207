package com.renlefen.ai.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Press and hold feedback: a translucent circle that grows from the touch point while the finger
 * stays down. pressAt/startAt start the growth, setProgress sets it directly (0 clears it).
 */
public final class PressEffectView extends View {
    private static final long HOLD_DURATION = 600L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float centerX;
    private float centerY;
    private float progress;

    public PressEffectView(Context context) {
        this(context, null);
    }

    public PressEffectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint.setColor(0x33FFFFFF);
    }

    public final float getProgress() {
        return progress;
    }

    /** Sets the growth fraction directly and stops a running press animation. */
    public final void setProgress(float value) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        applyProgress(value);
    }

    /** Starts the growth from (x, y), in this view's coordinates. */
    public final void pressAt(float x, float y) {
        centerX = x;
        centerY = y;
        setProgress(0.0f);
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(HOLD_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> applyProgress((Float) animation.getAnimatedValue()));
        animator.start();
    }

    /** Same as pressAt. */
    public final void startAt(float x, float y) {
        pressAt(x, y);
    }

    private void applyProgress(float value) {
        progress = Math.max(0.0f, Math.min(1.0f, value));
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0.0f) {
            return;
        }
        float radius = progress * (float) Math.hypot(getWidth(), getHeight());
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
}
