/*
 * Closes a SlideDialog when one of its buttons is tapped. LoginSheet passes action 0 for its back
 * button and 1 for its close button, and either action dismisses the owner with no other work.
 */
package app.account;

import android.view.View;

import app.gesture.SlideDialog;
import app.util.view.ViewUtils;

public final class DismissClickListener implements View.OnClickListener {
    // one listener class serves several buttons; action picks the button
    public final int action;
    public final SlideDialog owner;

    public DismissClickListener(SlideDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SlideDialog obj = this.owner;
        switch (i) {
            case 0:
                ViewUtils.checkParameterIsNotNull(obj, "this$0");
                obj.dismiss();
                return;
            default:
                ViewUtils.checkParameterIsNotNull(obj, "this$0");
                obj.dismiss();
                return;
        }
    }
}
