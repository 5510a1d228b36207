package app.ui.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.panel.FadeDialog;

/**
 * Ends a FadeDialog fade: the dialog takes fade requests again, and a dialog that was fading out
 * is really dismissed.
 */
public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final FadeDialog dialog;
    public final boolean fadingOut;

    public FadeAnimatorListener(FadeDialog dialog, boolean fadingOut) {
        this.dialog = dialog;
        this.fadingOut = fadingOut;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        dialog.animating = false;
        if (fadingOut) {
            FadeDialog.callSuperDismiss(dialog);
        }
    }
}
