package androidx.activity;

import android.animation.ValueAnimator;

/**
 * Runnable that runs one posted action on target, picked by action. Action 21 starts the
 * ValueAnimator held in target.
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final int action;

    public e_2(Object target, int action) {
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
