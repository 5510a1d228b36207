/*
 * The dialog uses a transparent style. Its show and dismiss are routed through toggleFade, which
 * animates the decor view's alpha and the window dim together over 200 ms. The animating flag
 * makes further toggles return early while it is set. FadeAnimatorListener receives the dialog and
 * the direction. callSuperDismiss gives outside code a way to reach Dialog.dismiss directly,
 * because the final override always goes through the fade instead.
 */
package app.panel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;

import app.ui.scroll.FadeAnimatorListener;

import com.renlefen.ai.R;

public abstract class FadeDialog extends Dialog {

    /**
     * The dim level the fade reaches when fully shown.
     */
    public final float dimAmount = 0.5f;
    public boolean animating;

    public FadeDialog(Context context) {
        super(context, R.style.DialogBackgroundTransparent);
    }

    public static final void callSuperDismiss(FadeDialog dialog) {
        dialog.superDismiss();
    }

    /**
     * Calling super.dismiss here skips this class's dismiss override, which would otherwise start
     * another fade.
     */
    private void superDismiss() {
        super.dismiss();
    }

    // Fades the dialog in when hidden and out when showing.
    public final void toggleFade() {
        if (animating) {
            return;
        }
        animating = true;
        boolean isShowing = isShowing();
        if (!isShowing) {
            // super.show() is used because the overridden show would call toggleFade again. The
            // window is added first so its decor view exists to fade in from alpha 0.
            super.show();
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().setDimAmount(dimAmount);
            AnimatorSet animatorSet = new AnimatorSet();
            // When showing, alpha goes from 1 to 0 and dim from 0.5 to 0. When hidden, alpha goes
            // from 0 to 1 and dim from 0 to 0.5.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", isShowing ? 1 : 0, isShowing ? 0 : 1);
            // ObjectAnimator turns the property name "DimAmount" into a call to
            // Window.setDimAmount on each frame.
            ObjectAnimator dimAnimator = ObjectAnimator.ofFloat(getWindow(), "DimAmount", isShowing ? dimAmount : 0, isShowing ? 0 : dimAmount);
            animatorSet.playTogether(dimAnimator, alphaAnimator);
            animatorSet.setDuration(200);
            animatorSet.addListener(new FadeAnimatorListener(this, isShowing));
            animatorSet.start();
        }
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            toggleFade();
        }
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            toggleFade();
        }
    }
}
