package androidx.appcompat.widget;

import android.app.Application;
import android.widget.TextView;

import java.util.TimerTask;

import app.account.VerifyCodeDialog;
import app.databinding.SingleInputBinding;
import compat.ActivityCallbacks;

/**
 * Runnable that runs one posted action on two objects, picked by kind. Kind 1 records the token of
 * the activity being recreated in its ActivityCallbacks; kind 2 unregisters those callbacks from
 * the application; kind 13 shows one tick of the verify-code countdown.
 */
public final class PairActionRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairActionRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((ActivityCallbacks) this.first).currentlyRecreatingToken = this.second;
                return;
            case 2:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.second);
                return;
            case 13: {
                VerifyCodeDialog dialog = (VerifyCodeDialog) this.first;
                TextView resend = ((SingleInputBinding) dialog.getBinding()).resendVerify;
                // The button's own text is kept in its tag so the countdown can be appended to it.
                if (resend.getTag() == null) {
                    resend.setTag(resend.getText().toString());
                }
                String label = (String) resend.getTag();
                if (dialog.countdown > 0) {
                    // For example "Resend (59s)"; the button stays disabled until the count ends.
                    resend.setEnabled(false);
                    resend.setText(label + " (" + dialog.countdown + "s)");
                } else {
                    ((TimerTask) this.second).cancel();
                    resend.setEnabled(true);
                    resend.setText(label);
                    resend.animate().alpha(1.0f).setDuration(200L).start();
                }
                return;
            }
            default:
                return;
        }
    }
}
