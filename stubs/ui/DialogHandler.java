// Stands in for the QQ open SDK's web-dialog handler: messages sent to it run on the main thread
// and a message with what 1 dismisses the dialog it belongs to.
package ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DialogHandler extends Handler {
    public final Dialog dialog;
    public final int kind;

    public DialogHandler(Dialog dialog, int kind) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1 && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
