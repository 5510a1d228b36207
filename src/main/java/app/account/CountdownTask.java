/*
 * Timer task for VerifyCodeDialog that lowers the dialog's countdown by one on each run and then
 * posts a follow-up runnable to the dialog's handler.
 */
package app.account;

import android.os.Handler;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    public final VerifyCodeDialog dialog;

    public CountdownTask(final VerifyCodeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        final VerifyCodeDialog dialog = this.dialog;
        // The decrement runs on the Timer's background thread; only the posted runnable runs on
        // the handler's thread.
        --dialog.countdown;
        Handler handler = dialog.getHandler();
        handler.post(new androidx.appcompat.widget.PairActionRunnable(dialog, this, 13));
    }
}
