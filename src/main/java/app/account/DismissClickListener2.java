/*
 * Click listener that closes a GenerateTicketSlideView.
 */
package app.account;

import android.view.View;

import app.gesture.SlideDialog;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int mode;
    public final GenerateTicketSlideView sheet;

    public DismissClickListener2(GenerateTicketSlideView generateTicketSlideViewIn, int modeIn) {
        this.mode = modeIn;
        this.sheet = generateTicketSlideViewIn;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        SlideDialog slideDialog = this.sheet;
        // Both branches call dismiss() on the stored sheet, so a click closes it whatever mode was
        // passed to the constructor.
        switch (currentMode) {
            case 0:
                slideDialog.dismiss();
                return;
            default:
                slideDialog.dismiss();
                return;
        }
    }
}
