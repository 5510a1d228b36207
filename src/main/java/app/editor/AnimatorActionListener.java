/*
 * Animator listener that does one of two jobs depending on kind. With kind 0, at animation start
 * it shows the panel, back button and action bar and reapplies the saved angle-warning state. At
 * animation end it installs a new confirm action on the swipe view and clears the preview image.
 * With any other kind, at animation start it moves a RevealTouchLayout's touch point to the
 * requested coordinates and animates the layout to the requested fraction.
 */
package app.editor;

import android.animation.Animator;
import android.view.KeyEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.renlefen.ai.ui.UnityActivity;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

import app.databinding.ActivityLayoutBinding;

import app.datastore.DispatchTask;

import app.reveal.RevealParams;

import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
public final class AnimatorActionListener implements Animator.AnimatorListener {
    /**
     * 0 selects the activity branch and every other value selects the reveal branch; the cancel
     * and repeat callbacks only null-check the animator in both cases.
     */
    public final int kind;
    /**
     * For kind 0 the activity is read from view in onAnimationEnd but from data in
     * onAnimationStart, so both have to hold the same UnityActivity.
     */
    public final KeyEvent.Callback view;
    /**
     * A RevealParams for the reveal branch, a UnityActivity for kind 0.
     */
    public final Object data;

    public AnimatorActionListener(KeyEvent.Callback view, Object data, int kind) {
        this.kind = kind;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (this.kind == 0) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        } else {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.kind == 0) {
            Intrinsics.checkNotNullParameter(animator, "animator");
            // The preview is emptied, reset to alpha 1 and made non-clickable, so the next preview
            // starts fully opaque with no stale click handler.
            UnityActivity activity = (UnityActivity) this.view;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            ((ActivityLayoutBinding) activity.getBinding()).swipeConfirm.setConfirmAction(new DispatchTask(activity, 8));
            ((ActivityLayoutBinding) activity.getBinding()).previewImage.setImageDrawable(null);
            ((ActivityLayoutBinding) activity.getBinding()).previewImage.setAlpha(1.0f);
            ((ActivityLayoutBinding) activity.getBinding()).previewImage.setOnClickListener(null);
            ((ActivityLayoutBinding) activity.getBinding()).previewImage.setClickable(false);
            return;
        }
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (this.kind == 0) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        } else {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object data = this.data;
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(animator, "animator");
            UnityActivity activity = (UnityActivity) data;
            UnityUiHelper.animateFade(activity, true);
            UnityUiHelper.setPanelVisible(activity, true);
            ((ActivityLayoutBinding) activity.getBinding()).back.setAlpha(1.0f);
            ((ActivityLayoutBinding) activity.getBinding()).actionLayout.setAlpha(1.0f);
            // Both cards are first forced to alpha 1 and then passed to AnimUtils.show with a 200
            // ms duration.
            CardView cardView = ((ActivityLayoutBinding) activity.getBinding()).back;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.back");
            AnimUtils.show(cardView, 200L, 14);
            // After the action card gets the same treatment, the angle warning is faded over 500
            // ms to the state that AngleWarningRunnable last stored, read through
            // getAngleWarningFlag.
            CardView cardView2 = ((ActivityLayoutBinding) activity.getBinding()).actionLayout;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.actionLayout");
            AnimUtils.show(cardView2, 200L, 14);
            (activity.getAngleWarningFlag() ? ((ActivityLayoutBinding) activity.getBinding()).angleWarning.animate().alpha(1.0f) : ((ActivityLayoutBinding) activity.getBinding()).angleWarning.animate().alpha(0.0f)).setDuration(500L).start();
            ((ActivityLayoutBinding) activity.getBinding()).angleWarning.setEnabled(activity.getAngleWarningFlag());
            return;
        }
        Intrinsics.checkNotNullParameter(animator, "animator");
        View targetView = (View) this.view;
        // Only a RevealTouchLayout that reports outside control is driven; any other view, or one
        // not under outside control, is left untouched.
        if (targetView instanceof RevealTouchLayout) {
            RevealTouchLayout revealTouchLayout = (RevealTouchLayout) targetView;
            if (revealTouchLayout.getOutsideControl()) {
                RevealParams params = (RevealParams) data;
                Float touchX = params.touchX;
                // A missing touch coordinate falls back to the view's centre; for example, a
                // 1080-pixel-wide layout with touchX null gets x = 540.
                float width = touchX != null ? touchX.floatValue() : revealTouchLayout.getWidth() / 2.0f;
                Float touchY = params.touchY;
                revealTouchLayout.getTouchPointF().set(width, touchY != null ? touchY.floatValue() : revealTouchLayout.getHeight() / 2.0f);
                // The touch point is updated before the fraction animation is started.
                revealTouchLayout.animateToFraction(params.fraction);
            }
        }
    }
}
