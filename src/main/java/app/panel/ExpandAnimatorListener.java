/*
 * The listener runs the panel's collapse. On start it calls onCollapse and locks the panel. On end
 * it detaches the panel from the view tree, clears the expanded and locked state, passes the panel
 * to contentFactory when that is set, and resets its translation.
 */
package app.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.callback.ActionCallback;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {

    public final SlideSheetLayout panel;

    public ExpandAnimatorListener(SlideSheetLayout panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SlideSheetLayout panel = this.panel;
        // In full-screen mode the panel sits inside a mask view, which sits in the host root. The
        // panel is removed from the mask, then the mask from the root. Otherwise the panel is a
        // direct child of the root.
        if (panel.fullScreenFlag) {
            panel.getMaskView().removeView(panel);
            panel.getHostRootView().removeView(panel.getMaskView());
        } else {
            panel.getHostRootView().removeView(panel);
        }

        panel.locked = false;
        panel.setExpanded(false);
        // contentFactory is nullable, so it is only invoked when present.
        kotlin.jvm.functions.Function1 callback = panel.contentFactory;
        if (callback != null) {
            callback.invoke(panel);
        }

        panel.resetTranslateY();
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        super.onAnimationStart(animator, isReverse);
        SlideSheetLayout panel = this.panel;
        panel.onCollapse();
        // The panel stays locked for the whole animation and is unlocked in onAnimationEnd.
        panel.locked = true;
    }
}
