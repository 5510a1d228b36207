/*
 * Resets the detail activity's animation state when an animator finishes. It clears the activity's
 * animator reference and sets selectedPosition back to -1. Both switch branches do the same thing,
 * so the switch value does not change behavior. Cancel, repeat and start do nothing.
 */
package app.base;

import android.animation.Animator;

import com.renlefen.ai.ui.AIModuleDetailActivity;

public final class DetailAnimatorListener implements Animator.AnimatorListener {
    public final int switching_field;
    public final AIModuleDetailActivity activity;

    public DetailAnimatorListener(AIModuleDetailActivity aIModuleDetailActivity, int i) {
        this.switching_field = i;
        this.activity = aIModuleDetailActivity;
    }

    /**
     * Nothing to do here: Animator.cancel() is followed by onAnimationEnd, which performs the
     * reset.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The animator field is nulled so the activity stops holding the finished animator, and
        // selectedPosition returns to its reset value -1.
        AIModuleDetailActivity aIModuleDetailActivity = this.activity;
        switch (this.switching_field) {
            case 0:
                aIModuleDetailActivity.animator = null;
                aIModuleDetailActivity.selectedPosition = -1;
                return;
            default:
                aIModuleDetailActivity.animator = null;
                aIModuleDetailActivity.selectedPosition = -1;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
