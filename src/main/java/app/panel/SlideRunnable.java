/*
 * The runnable's mode picks the work: mode 0 builds and starts the sheet's slide-up entry
 * animation, and any other mode calls onStateChanged. The entry starts from contentViewHeight, so
 * it assumes that value has already been measured. All child animators are added with
 * playTogether, so they start at once.
 */
package app.panel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import app.gesture.SlideDialog;

public final class SlideRunnable implements Runnable {

    public final int mode;
    public final SlideSheetLayout target;

    public SlideRunnable(SlideDialog slideDialog, int mode) {
        this.mode = mode;
        target = slideDialog;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SlideSheetLayout target = this.target;
        switch (mode) {
            case 0:
                // Slides the content up from below its measured height.
                ObjectAnimator slideUpAnimator = ObjectAnimator.ofFloat(target.getContentBinding().getRoot(), "translationY", target.getContentViewHeight(), target.getCanScrollMiddle() ? target.getSlideMiddleTranslateY() : 0);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(target.getSlideDuration());
                animatorSet.setInterpolator(target.getDefaultInterpolator());
                animatorSet.playTogether(slideUpAnimator);
                // A listener with kind 9 is attached to the set, so it fires for the whole set
                // rather than for one child.
                animatorSet.addListener(new androidx.appcompat.widget.SheetRevealAnimatorListener(target, 9));
                // This 0-to-1 integer animator carries no visible property. It exists so that
                // MultiStepAnimator kind 1 is called on each frame.
                ValueAnimator multiStepAnimator = ValueAnimator.ofInt(0, 1);
                multiStepAnimator.addUpdateListener(new MultiStepAnimator(target, 1));
                animatorSet.playTogether(multiStepAnimator);
                // Only full-screen sheets get the extra 0-to-1 float animator, which drives
                // MultiStepAnimator kind 2.
                if (target.fullScreenFlag) {
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    fadeAnimator.addUpdateListener(new MultiStepAnimator(target, 2));
                    fadeAnimator.setDuration(target.slideDuration);
                    fadeAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
                    animatorSet.playTogether(fadeAnimator);
                }

                animatorSet.start();
                break;
            default:
                target.onStateChanged();
        }
    }
}
