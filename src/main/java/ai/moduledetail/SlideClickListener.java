/*
 * Click listener built around a TipSlideView and an integer type; onClick keeps the type and
 * switches on it, but the type does not change the outcome.
 */
package ai.moduledetail;

import android.view.View;

import app.gesture.SlideDialog;

import app.account.TipSlideView;

public final class SlideClickListener implements View.OnClickListener {
    public final int type;
    public final TipSlideView slideView;

    public SlideClickListener(TipSlideView tipSlideView, int type) {
        this.type = type;
        this.slideView = tipSlideView;
    }

    // Every case closes the captured slide view.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        // The TipSlideView field is read through its SlideDialog supertype, which supplies
        // dismiss.
        SlideDialog slideView = this.slideView;
        switch (type) {
            case 0:
                slideView.dismiss();
                return;
            case 1:
                slideView.dismiss();
                return;
            case 2:
                slideView.dismiss();
                return;
            case 3:
                slideView.dismiss();
                return;
            case 4:
                slideView.dismiss();
                return;
            case 5:
                slideView.dismiss();
                return;
            default:
                slideView.dismiss();
                return;
        }
    }
}
