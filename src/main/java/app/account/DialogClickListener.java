/*
 * Closes the owning SlideDialog when the view is clicked. The type given at construction picks a
 * switch branch, but case 0 and the default branch both just call dismiss.
 */
package app.account;

import android.view.View;

import app.gesture.SlideDialog;

public final class DialogClickListener
implements View.OnClickListener {
    public final SlideDialog owner;
    public final int type;

    public DialogClickListener(SlideDialog dialogOwner, int type) {
        this.type = type;
        this.owner = dialogOwner;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        SlideDialog slideDialog = this.owner;
        switch (n) {
            case 0: {
                slideDialog.dismiss();
                return;
            }
            default: {
                slideDialog.dismiss();
                return;
            }
        }
    }
}
