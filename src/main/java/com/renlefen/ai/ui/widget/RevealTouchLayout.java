/*
 * Runs a circular reveal over a NoiseWaveLayout, clipping to a circle centred on the last touch
 * point whose radius is the animated value times the diagonal of the padded layer. A press records
 * the point and posts a RevealRunnable for 300 ms later. A release or cancel animates the value
 * back to initFraction and removes that runnable if it has not run. Setting blockTouch or
 * outsideControl hands every event straight to the superclass, and outside callers can then drive
 * the reveal through pressAt, release and setProgress.
 */
package com.renlefen.ai.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SheetRevealAnimatorListener;

import app.gesture.RevealRunnable;
import gesture.RevealTouchListener;
import app.listeners.AnimatorDispatchListener;
import app.panel.NoiseWaveLayout;

public final class RevealTouchLayout extends NoiseWaveLayout {

    public static final int MSG_REVEAL = 0;

    /**
     * When true, both touch handlers skip the reveal logic and animateToFraction does nothing.
     */
    public boolean blockTouch;
    public final SheetRevealAnimatorListener animatorListener2;

    public float initFraction;

    /**
     * When true, the touch handlers leave the gesture to the superclass, and only updateTouchPoint
     * may move the reveal centre.
     */
    public boolean outsideControl;
    public float touchToFraction;
    public final PointF touchPointF;
    /**
     * Holds the last posted reveal callback so that a release or cancel can remove it before it
     * runs.
     */
    private Runnable pendingReveal;

    public RevealTouchLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchToFraction = 1.0f;
        this.touchPointF = new PointF();
        this.animatorListener2 = new SheetRevealAnimatorListener(this, 10);
        // Clears any update listeners the starting animator already carries, then installs its
        // own, so each frame reaches only that listener.
        ValueAnimator startingAnimator = getMStartingAnimator();
        if (startingAnimator != null) {
            startingAnimator.removeAllUpdateListeners();
        }
        ValueAnimator startingAnimator2 = getMStartingAnimator();
        if (startingAnimator2 != null) {
            startingAnimator2.addUpdateListener(new AnimatorDispatchListener(this, 8));
        }
    }

    public final boolean getBlockTouch() {
        return this.blockTouch;
    }

    public final float getInitFraction() {
        return this.initFraction;
    }

    public final AnimatorListenerAdapter getOnAnimatorListener() {
        return this.animatorListener2;
    }

    public final RevealTouchListener getOnRevealTouchListener() {
        return null;
    }

    public final boolean getOutsideControl() {
        return this.outsideControl;
    }

    public final PointF getTouchPointF() {
        return this.touchPointF;
    }

    public final float getTouchToFraction() {
        return this.touchToFraction;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.blockTouch) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        if (this.outsideControl) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        int actionMasked = motionEvent.getAction();
        if (actionMasked == 0) {
            this.touchPointF.set(motionEvent.getX(), motionEvent.getY());
            this.pendingReveal = new RevealRunnable(this, 1);
            // The reveal callback fires only if no up or cancel arrives within 300 ms.
            getHandler().postDelayed(this.pendingReveal, 300);
        } else if (actionMasked == 1 || actionMasked == 3) {
            animateToFraction(this.initFraction);
            // Drops a reveal callback still waiting out its 300 ms.
            getHandler().removeCallbacks(this.pendingReveal);
        }
        // The tracking above never changes the result; the superclass alone decides whether to
        // intercept.
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.blockTouch) {
            return super.onTouchEvent(motionEvent);
        }
        if (this.outsideControl) {
            return super.onTouchEvent(motionEvent);
        }
        int actionMasked = motionEvent.getAction();
        // Any action other than down, up or cancel, such as a move, is consumed without changing
        // the reveal.
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                return true;
            }
            animateToFraction(this.initFraction);
        } else if (motionEvent.getPointerCount() == 1) {
            this.touchPointF.set(motionEvent.getX(), motionEvent.getY());
            this.pendingReveal = new RevealRunnable(this,0);
            getHandler().postDelayed(this.pendingReveal, 300);
            return true;
        }
        getHandler().removeCallbacks(this.pendingReveal);
        return true;
    }

    public final void setBlockTouch(boolean z) {
        this.blockTouch = z;
    }

    public final void setInitFraction(float f) {
        this.initFraction = f;
        // Sets the value at once and redraws, whereas animateToFraction animates toward its
        // target.
        setMAnimatorValue(f);
        invalidate();
    }

    public final void setOnRevealTouchListener(RevealTouchListener revealTouchListener) {
    }

    public final void setOutsideControl(boolean z) {
        this.outsideControl = z;
    }

    public final void setTouchToFraction(float f) {
        this.touchToFraction = f;
    }

    @Override
    public final void updateWave(View view) {
        int width = (int) getMLayer().width();
        int height = (int) getMLayer().height();
        RectF rectF = new RectF();
        rectF.left = (float) view.getPaddingLeft();
        rectF.top = (float) view.getPaddingTop();
        rectF.right = (float) (width - view.getPaddingRight());
        rectF.bottom = (float) (height - view.getPaddingBottom());
        getMClipPath().reset();
        // For a 300 by 400 padded area the diagonal is 500, so an animated value of 0.5 gives a
        // radius of 250 around touchPointF.
        float hypot = getMAnimatorValue() * ((float) Math.hypot((double) rectF.width(), (double) rectF.height()));
        if (Build.VERSION.SDK_INT <= 27) {
            getMClipPath().addCircle(this.touchPointF.x, this.touchPointF.y, hypot, Path.Direction.CW);
            getMClipPath().moveTo(0.0f, 0.0f);
            getMClipPath().moveTo((float) width, (float) height);
            return;
        }
        // height / 2 is integer division, so an odd height such as 401 gives 200.
        getMClipPath().moveTo(rectF.left, (height / 2) - hypot);
        getMClipPath().addCircle(this.touchPointF.x, this.touchPointF.y, hypot, Path.Direction.CW);
    }

    /** A press handled by an outside touch listener: the reveal centres on (x, y). */
    public final void pressAt(float x, float y) {
        // Goes through updateTouchPoint, so the centre moves only while outsideControl is set, and
        // nothing animates here.
        updateTouchPoint(x, y);
    }

    /** The matching release: animates the reveal to fraction f. */
    public final void release(float f) {
        animateToFraction(f);
    }

    /** A hold handled by an outside touch listener: animates the reveal to fraction f. */
    public final void setProgress(float f) {
        animateToFraction(f);
    }

    // Only moves the reveal centre while the touch is driven from outside.
    public final void updateTouchPoint(float x, float y) {
        if (!this.outsideControl) {
            return;
        }
        this.touchPointF.set(x, y);
    }

    /**
     * Unless blockTouch is set, restarts the shared animator from its current value to f. For
     * example, a value of 0.8 released toward 0 animates from 0.8 down to 0 rather than jumping.
     */
    public final void animateToFraction(float f) {
        if (!this.blockTouch) {
            setVisibility(View.VISIBLE);
            ValueAnimator startingAnimator = getMStartingAnimator();
            startingAnimator.cancel();
            ValueAnimator startingAnimator2 = getMStartingAnimator();
            startingAnimator2.setFloatValues(new float[]{getMAnimatorValue(), f});
            Animator startingAnimator3 = getMStartingAnimator();
            // Removing the listener before adding it keeps it from being attached twice over
            // repeated calls.
            startingAnimator3.removeListener(this.animatorListener2);
            Animator startingAnimator4 = getMStartingAnimator();
            startingAnimator4.addListener(this.animatorListener2);
            ValueAnimator startingAnimator5 = getMStartingAnimator();
            startingAnimator5.start();
        }
    }
}
