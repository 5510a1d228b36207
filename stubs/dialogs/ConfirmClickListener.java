// Stands in for the Alipay SDK's confirm button of its security warning dialog: closes the dialog.
package dialogs;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Runnable owner;

    public ConfirmClickListener(Runnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
