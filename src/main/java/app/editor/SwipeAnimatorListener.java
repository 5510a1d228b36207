/*
 * Listener for an animation of the swipe-confirm view that resets the view around that animation.
 * At start, when show is set, the view is made transparent and then handed to AnimUtils.show. At
 * the end the swipe progress is reset to zero, and the view is hidden through AnimUtils.hide if it
 * is still fully transparent. The start path reads activity1 and the end path reads activity, so
 * both references have to be supplied.
 */
package app.editor;

import android.animation.Animator;

import com.renlefen.ai.ui.UnityActivity;
import com.renlefen.ui.widget.SwipeConfirmView;

import app.databinding.ActivityLayoutBinding;

import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
public final class SwipeAnimatorListener implements Animator.AnimatorListener {
    public final UnityActivity activity;
    public final boolean show;
    /**
     * Read only in onAnimationStart; activity is read only in onAnimationEnd.
     */
    public final UnityActivity activity1;

    public SwipeAnimatorListener(UnityActivity activity, boolean show, UnityActivity activity1) {
        this.activity = activity;
        this.show = show;
        this.activity1 = activity1;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        UnityActivity activity = this.activity;
        ((ActivityLayoutBinding) activity.getBinding()).swipeConfirm.setProgress(0);
        // Only a view left at alpha 0 or below is hidden; a visible one stays in place with its
        // progress cleared.
        if (((ActivityLayoutBinding) activity.getBinding()).swipeConfirm.getAlpha() <= 0.0f) {
            SwipeConfirmView swipeConfirmView = ((ActivityLayoutBinding) activity.getBinding()).swipeConfirm;
            Intrinsics.checkNotNullExpressionValue(swipeConfirmView, "binding.swipeConfirm");
            AnimUtils.hide(swipeConfirmView, 0L, 7);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        if (this.show) {
            // Alpha is forced to 0 before AnimUtils.show, so the view starts from fully
            // transparent.
            UnityActivity activity = this.activity1;
            ((ActivityLayoutBinding) activity.getBinding()).swipeConfirm.setAlpha(0.0f);
            SwipeConfirmView swipeConfirmView = ((ActivityLayoutBinding) activity.getBinding()).swipeConfirm;
            Intrinsics.checkNotNullExpressionValue(swipeConfirmView, "binding.swipeConfirm");
            AnimUtils.show(swipeConfirmView, 0L, 15);
        }
    }
}
