/*
 * Click listener that dismisses its SlideDialog; both branches of the kind switch do the same
 * thing, so any kind value closes the dialog.
 */
package app.account;

import android.view.View;

import app.gesture.SlideDialog;

import kotlin.jvm.internal.Intrinsics;
public final class OwnerClickListener implements View.OnClickListener {
    public final int kind;
    public final SlideDialog owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SlideDialog owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
        }
    }

    public OwnerClickListener(SlideDialog contentFragment, int i) {
        this.kind = i;
        this.owner = contentFragment;
    }
}
