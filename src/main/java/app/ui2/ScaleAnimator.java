/*
 * Press feedback for a view. animateIn() scales it to pressScale and records the press time.
 * animateOut() either bounces it to releaseScale and optionally clicks, or eases it back to 1.0,
 * and reset() returns it to 1.0 after a short delay. The enter and exit sets are kept in fields so
 * later calls and AnimatorEndListener can cancel them.
 */
package app.ui2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.util.anim.AnimationUpdateListener;

public final class ScaleAnimator {
    public final float pressScale;
    /**
     * Still 0 before any animateIn(), so an animateOut() without a press takes the slow return
     * branch.
     */
    public long pressTime;
    public final float releaseScale;
    public final View view;
    public AnimatorSet enterAnimator;
    public AnimatorSet exitAnimator;

    public ScaleAnimator(View view, float pressScale, float releaseScale) {
        this.view = view;
        this.pressScale = pressScale;
        this.releaseScale = releaseScale;
    }

    public final void animateOut(boolean z) {
        View click = this.view;
        // A release within 200 ms of the press bounces and may click; a longer press only scales back
        if (System.currentTimeMillis() - this.pressTime < 200) {
            // Example: a press at t=1000 and a release at t=1150 give 150 < 200, so the running
            // enter set is cancelled and the 200 ms bounce runs. A release at t=1300 gives 300 and
            // falls through to the 300 ms return.
            AnimatorSet animatorSet = this.enterAnimator;
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setDuration(200L);
            ValueAnimator ofFloat = ValueAnimator.ofFloat(click.getScaleX(), this.releaseScale);
            ValueAnimator ofFloat2 = ValueAnimator.ofFloat(click.getScaleY(), this.releaseScale);
            ofFloat.addUpdateListener(new AnimationUpdateListener(click, 4));
            ofFloat2.addUpdateListener(new AnimationUpdateListener(click, 5));
            animatorSet2.playTogether(ofFloat, ofFloat2);
            animatorSet2.start();
            // Stored so a later reset() or AnimatorEndListener can cancel the bounce.
            this.exitAnimator = animatorSet2;
            // The posted runnable fires after 200 ms, when the bounce set's duration has elapsed.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.PostedActionRunnable(this, 20), 200L);
            // When requested, the click fires immediately, at the start of the bounce rather than
            // after it.
            if (z) {
                click.performClick();
                return;
            }
            return;
        }
        AnimatorSet animatorSet3 = this.enterAnimator;
        if (animatorSet3 != null) {
            animatorSet3.cancel();
        }
        AnimatorSet animatorSet4 = new AnimatorSet();
        animatorSet4.setDuration(300L);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(click, "scaleX", click.getScaleX(), 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(click, "scaleY", click.getScaleY(), 1.0f);
        // Mode 2: when this set starts, the listener cancels the stored enter and exit sets; this
        // set itself is not stored.
        animatorSet4.addListener(new AnimatorEndListener(this, 2));
        animatorSet4.setInterpolator(new DecelerateInterpolator());
        animatorSet4.playTogether(scaleX, scaleY);
        animatorSet4.start();
    }

    /**
     * Records the time that animateOut() measures against, then scales to pressScale over 500 ms.
     */
    public final void animateIn() {
        this.pressTime = System.currentTimeMillis();
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.setDuration(500L);
        View view = this.view;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(view.getScaleX(), this.pressScale);
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(view.getScaleY(), this.pressScale);
        ofFloat.addUpdateListener(new AnimationUpdateListener(view, 2));
        ofFloat2.addUpdateListener(new AnimationUpdateListener(view, 3));
        animatorSet2.setInterpolator(new DecelerateInterpolator());
        animatorSet2.playTogether(ofFloat, ofFloat2);
        animatorSet2.start();
        // Kept so animateOut() and reset() can cancel the press animation.
        this.enterAnimator = animatorSet2;
    }

    public final void reset() {
        // Cancelling first stops both sets from fighting the return animation. The view keeps
        // whatever scale it had reached, which becomes the start value below.
        AnimatorSet animatorSet = this.enterAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        AnimatorSet animatorSet2 = this.exitAnimator;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.setDuration(300L);
        View view = this.view;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 1.0f);
        // Mode 0: the listener cancels the stored sets again when this set actually starts,
        // stopping any enter or exit set begun during the 200 ms start delay.
        animatorSet3.addListener(new AnimatorEndListener(this, 0));
        animatorSet3.playTogether(scaleX, scaleY);
        animatorSet3.setInterpolator(new DecelerateInterpolator());
        animatorSet3.setStartDelay(200L);
        animatorSet3.start();
    }
}
