package androidx.activity;

import android.animation.ValueAnimator;

/**
 * Runnable that runs one posted action on target, picked by action. Action 21 starts the
 * ValueAnimator held in target.
 */
public final class AnimatorStartRunnable implements Runnable {
    public final Object target;
    public final int action;

    public AnimatorStartRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.action == 21) {
            ((ValueAnimator) this.target).start();
        }
    }
}
