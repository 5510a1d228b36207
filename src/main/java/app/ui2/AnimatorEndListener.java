/*
 * Cancels a ScaleAnimator's stored enter and exit animator sets at the moment another of its scale
 * sets begins, so the newly started set is the only one changing the view's scale. ScaleAnimator
 * attaches it with mode 0 to the delayed set built in reset(), and with mode 2 to the 300 ms
 * return-to-1.0 set in animateOut(). Every mode takes the same steps.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import app.util.view.ViewUtils;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    /**
     * Mode passed by ScaleAnimator; the switch in onAnimationStart runs identical steps for 0, 1
     * and any other value.
     */
    public final int mode;
    public final ScaleAnimator owner;

    public AnimatorEndListener(ScaleAnimator scaleAnimation, int i) {
        this.mode = i;
        this.owner = scaleAnimation;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        ScaleAnimator scaleAnimator = this.owner;
        switch (i) {
            case 0:
                ViewUtils.checkParameterNotNull(animator, "animation");
                super.onAnimationStart(animator);
                // The sets are read from the owner when this set starts, not when the listener is
                // built. Sets stored after construction, such as one begun during reset()'s 200 ms
                // start delay, are therefore cancelled too.
                AnimatorSet animatorSet = scaleAnimator.enterAnimator;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                AnimatorSet animatorSet2 = scaleAnimator.exitAnimator;
                if (animatorSet2 != null) {
                    animatorSet2.cancel();
                    return;
                }
                return;
            case 1:
                ViewUtils.checkParameterNotNull(animator, "animation");
                super.onAnimationStart(animator);
                AnimatorSet animatorSet3 = scaleAnimator.enterAnimator;
                if (animatorSet3 != null) {
                    animatorSet3.cancel();
                }
                AnimatorSet animatorSet4 = scaleAnimator.exitAnimator;
                if (animatorSet4 != null) {
                    animatorSet4.cancel();
                    return;
                }
                return;
            default:
                ViewUtils.checkParameterNotNull(animator, "animation");
                super.onAnimationStart(animator);
                AnimatorSet animatorSet5 = scaleAnimator.enterAnimator;
                if (animatorSet5 != null) {
                    animatorSet5.cancel();
                }
                AnimatorSet animatorSet6 = scaleAnimator.exitAnimator;
                if (animatorSet6 != null) {
                    animatorSet6.cancel();
                    return;
                }
                return;
        }
    }
}
