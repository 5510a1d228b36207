/*
 * Click handler for PurchaseTipsView. Action 0 opens TabbedSheet with first argument 0 on the
 * view's activity without closing the tips view; any other action closes the tips view.
 */
package app.account;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
public final class ProfileTipClick implements View.OnClickListener {
    public final int action;
    public final PurchaseTipsView page;

    public ProfileTipClick(PurchaseTipsView purchaseTipsView, int i) {
        this.action = i;
        this.page = purchaseTipsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PurchaseTipsView purchaseTipsView = this.page;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(purchaseTipsView, "this$0");
                new TabbedSheet(0, purchaseTipsView.activity, false).show();
                break;
            // Any action other than 0, negative values included, dismisses.
            default:
                Intrinsics.checkNotNullParameter(purchaseTipsView, "this$0");
                purchaseTipsView.dismiss();
                break;
        }
    }
}
