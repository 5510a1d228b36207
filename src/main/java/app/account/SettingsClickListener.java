/*
 * Routes taps in MoreOptionsDialog. Actions 0 and 1 only dismiss it. Actions 2 to 4 report an
 * event and open a rich-content page for the user agreement, the privacy policy or the VIP
 * agreement. Action 5 reports an event and shows a contact PromptSheet. Any other action logs the
 * user out, announces it with a LoginEvent and dismisses the dialog.
 */
package app.account;

import android.content.Context;
import android.view.View;

import com.renlefen.ai.R;

import app.util.view.ViewUtils;
import app.event.LoginEvent;
import org.greenrobot.eventbus.EventBus;
import app.route.UrlRouter;
import app.ui.home.TipsSlideLambda;
import app.ui2.AppUtils;

public final class SettingsClickListener implements View.OnClickListener {
    // one listener class serves several buttons; action picks the button
    public final int action;
    public final MoreOptionsDialog dialog;

    public SettingsClickListener(MoreOptionsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String str = "it.context";
        String str2 = "this$0";
        MoreOptionsDialog obj = this.dialog;
        switch (i) {
            case 0:
                ViewUtils.checkParameterIsNotNull(obj, str2);
                obj.dismiss();
                return;
            case 1:
                ViewUtils.checkParameterIsNotNull(obj, str2);
                obj.dismiss();
                return;
            // Actions 2, 3 and 4 leave the dialog open; UrlRouter.open gets the dialog's context
            // and a route that differs only in its config value.
            case 2:
                ViewUtils.checkParameterIsNotNull(obj, str2);
                Context context = obj.getContext();
                ViewUtils.checkExpressionValueIsNotNull(context, "context");
                AppUtils.reportEvent(context, "uv_myaccount_termscon", null);
                Context context2 = obj.getContext();
                ViewUtils.checkExpressionValueIsNotNull(context2, "context");
                UrlRouter.open("pofiai://richContent?config=app-user-agreement", context2);
                return;
            case 3:
                ViewUtils.checkParameterIsNotNull(obj, str2);
                Context context3 = obj.getContext();
                ViewUtils.checkExpressionValueIsNotNull(context3, "context");
                AppUtils.reportEvent(context3, "uv_myaccount_privacy", null);
                Context context4 = obj.getContext();
                ViewUtils.checkExpressionValueIsNotNull(context4, "context");
                UrlRouter.open("pofiai://richContent?config=app-privacy-policy", context4);
                return;
            case 4:
                ViewUtils.checkParameterIsNotNull(obj, str2);
                Context context5 = obj.getContext();
                ViewUtils.checkExpressionValueIsNotNull(context5, "context");
                AppUtils.reportEvent(context5, "uv_myaccount_termsofuse", null);
                Context context6 = obj.getContext();
                ViewUtils.checkExpressionValueIsNotNull(context6, "context");
                UrlRouter.open("pofiai://richContent?config=app-vip-agreement", context6);
                return;
            case 5:
                ViewUtils.checkParameterIsNotNull(obj, str2);
                // This branch reports with the context of the tapped view, not the dialog's own
                // context as the other branches do.
                Context context7 = view.getContext();
                ViewUtils.checkExpressionValueIsNotNull(context7, str);
                AppUtils.reportEvent(context7, "n_myaccount_feedback", null);
                // The contact sheet is built on the dialog's activity and opens on top of this dialog, which
                // is not dismissed.
                new PromptSheet(obj.activity, AppUtils.getLocalizedString(R.string.welcome_contact_us), AppUtils.getLocalizedString(R.string.welcome_contact_us_subtitle), "contact@studio.example", R.mipmap.icon_contact_us, new TipsSlideLambda(obj, 3)).show();
                return;
            // The logout branch is the default, so any action value other than 0 to 5 logs the
            // user out.
            default:
                ViewUtils.checkParameterIsNotNull(obj, str2);
                Context context8 = obj.getContext();
                ViewUtils.checkExpressionValueIsNotNull(context8, "context");
                // The login data is cleared before LoginEvent is posted, so any subscriber the
                // post reaches runs after the clear; the dialog is dismissed last.
                AppUtils.clearLogin(context8);
                EventBus.getDefault().post(new LoginEvent());
                obj.dismiss();
                return;
        }
    }
}
