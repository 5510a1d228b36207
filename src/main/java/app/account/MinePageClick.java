/*
 * Dispatches clicks on the user-centre page by action number; each instance is bound to one
 * UserCenterView. Some actions forward to another button on the page through callOnClick, so that
 * button's own listener does the work. Others open sheets or dialogs on the page's activity, most
 * after calling BitmapUtils.onEntryClicked with the page's context. Two of these show the login
 * sheet instead when the user is not logged in.
 */
package app.account;

import android.content.Context;
import android.view.View;

import app.ui2.AppUtils;
import app.databinding.BlurRootBinding;
import app.util.bitmap.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;
public final class MinePageClick implements View.OnClickListener {
    public final int action;
    public final UserCenterView page;

    public MinePageClick(UserCenterView userCenterView, int i) {
        this.action = i;
        this.page = userCenterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        UserCenterView userCenterView = this.page;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                ((BlurRootBinding) userCenterView.getBinding()).profileButton.callOnClick();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                Context context = userCenterView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                BitmapUtils.onEntryClicked(context);
                // Action 1 opens TabbedSheet with first argument 0; the default branch opens it
                // with 1 and skips onEntryClicked.
                new TabbedSheet(0, userCenterView.activity, false).show();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                new LoginSheet(userCenterView.activity, false).show();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                userCenterView.dismiss();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                Context context2 = userCenterView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                BitmapUtils.onEntryClicked(context2);
                new InviteFriendsSlideView(userCenterView.activity).show();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                Context context3 = userCenterView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                BitmapUtils.onEntryClicked(context3);
                Context context4 = userCenterView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                (AppUtils.isLoggedIn(context4) ? new MoreOptionsDialog(userCenterView.activity) : new LoginSheet(userCenterView.activity, false)).show();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                Context context5 = userCenterView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "context");
                BitmapUtils.onEntryClicked(context5);
                Context context6 = userCenterView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "context");
                (AppUtils.isLoggedIn(context6) ? new RateUsSlideView(userCenterView.activity) : new LoginSheet(userCenterView.activity, false)).show();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                // Action 7 neither opens nor closes anything; it only calls loadDrawTickets(true)
                // on the page.
                userCenterView.loadDrawTickets(true);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                ((BlurRootBinding) userCenterView.getBinding()).ticketButton.callOnClick();
                break;
            case 9:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                ((BlurRootBinding) userCenterView.getBinding()).memberButton.callOnClick();
                break;
            default:
                Intrinsics.checkNotNullParameter(userCenterView, "this$0");
                // Every action number above 9 or below 0 falls here.
                new TabbedSheet(1, userCenterView.activity, false).show();
                break;
        }
    }
}
