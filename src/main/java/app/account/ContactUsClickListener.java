/*
 * Opens a PromptSheet with the localized contact-us title and subtitle, a fixed contact string and
 * the contact icon when the view is clicked. Both branches build the same sheet. They differ only
 * in the number passed to InviteTipsLambda, 1 for type 0 and 2 for any other type, so the type
 * decides only the sheet's action.
 */
package app.account;

import android.view.View;

import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.ui.home.InviteTipsLambda;
import app.ui2.AppUtils;

import kotlin.jvm.internal.Intrinsics;
public final class ContactUsClickListener implements View.OnClickListener {
    /**
     * 0 selects InviteTipsLambda variant 1; any other value selects variant 2.
     */
    public final int type;
    public final BaseActivity activity;

    public ContactUsClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                new PromptSheet(activity, AppUtils.getLocalizedString(R.string.welcome_contact_us), AppUtils.getLocalizedString(R.string.welcome_contact_us_subtitle), "contact@mail.example", R.mipmap.icon_contact_us, new InviteTipsLambda(activity, 1)).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                new PromptSheet(activity, AppUtils.getLocalizedString(R.string.welcome_contact_us), AppUtils.getLocalizedString(R.string.welcome_contact_us_subtitle), "contact@mail.example", R.mipmap.icon_contact_us, new InviteTipsLambda(activity, 2)).show();
                return;
        }
    }
}
