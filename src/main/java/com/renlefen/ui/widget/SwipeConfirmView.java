/*
 * A swipe tracker that either confirms or springs back when the finger lifts. Its
 * onInterceptTouchEvent checks single-pointer up and cancel events. At full progress it calls
 * confirmAction; otherwise it animates progress from its current value back to 0. Every event is
 * still passed to the superclass, whose result is returned.
 */
package com.renlefen.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ContentProvider;

import app.colorpicker.SwipeTrackerView;

import app.listeners.AnimatorDispatchListener;

import app.panel.DispatchAnimatorListener;

public final class SwipeConfirmView extends SwipeTrackerView {
    public ValueAnimator swipeAnimator;
    /**
     * Set to true just before a running return animator is force-ended.
     */
    public boolean animatorCancelled;

    @Nullable
    public final ContentProvider getConfirmAction() {
        return this.confirmAction;
    }

    public final void setConfirmAction(@Nullable
                               ContentProvider action) {
        this.confirmAction = action;
    }

    @Nullable
    public ContentProvider confirmAction;

    public static final int DEFAULT_STATE = 0;

    @Override
    public final boolean onInterceptTouchEvent(@NonNull
                                         MotionEvent ev) {
        // On release or cancel: confirm when fully swiped, otherwise animate back to 0.
        if (ev.getAction() != 0 && ev.getPointerCount() == 1) {
            if (ev.getAction() == 1 || ev.getAction() == 3) {
                // This is exact float equality, so progress must be exactly 1.0; even 0.99
                // animates back.
                boolean reachedEnd = this.getProgressFloat() == 1.0F;
                if (!reachedEnd) {
                    ValueAnimator animator = this.swipeAnimator;
                    // Any earlier return animation is ended before it is replaced, so two
                    // animators never drive progress together.
                    if (animator != null) {
                        this.animatorCancelled = true;
                        animator.end();
                    }

                    animator = ValueAnimator.ofInt(new int[]{this.getProgress(), 0});
                    animator.addUpdateListener(new AnimatorDispatchListener(this, 10));
                    animator.addListener(new DispatchAnimatorListener(this, 6));
                    // 300 ms with a decelerate factor of 2 moves fast at first and slows toward 0.
                    animator.setDuration(300L);
                    animator.setInterpolator(new DecelerateInterpolator(2.0F));
                    this.swipeAnimator = animator;
                    animator.start();
                } else {
                    ContentProvider action = this.confirmAction;
                    if (action != null) {
                        action.onConfirm();
                    }
                }
            }
        }

        // This always defers to the superclass, so the override adds side effects without changing
        // whether events are intercepted.
        return super.onInterceptTouchEvent(ev);
    }

    public SwipeConfirmView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
