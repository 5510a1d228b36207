/*
 * Routes clicks from a MoreOptionsDialog by type. Type 0 opens NicknameSlideView with the stored
 * value as the current nickname. Type 1 starts the email change flow and any other type starts the
 * phone change flow. Both change flows log an event through AppUtils.reportEvent and then show an
 * InputSlideView that asks for the current email or phone. Its next button gets a
 * ConfirmAccountClickListener holding the same value, with 1 as the last argument for email and 0
 * for phone.
 */
package app.account;

import android.content.Context;
import android.view.View;

import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.ui2.AppUtils;
import app.databinding.EditInputBinding;

import kotlin.jvm.internal.Intrinsics;
public final class SecurityClickListener implements View.OnClickListener {
    public final int type;
    public final MoreOptionsDialog dialog;
    /**
     * Holds a nickname, email or phone depending on type; each branch checks it with
     * checkNotNullParameter, so it must be non-null.
     */
    public final String value;

    public SecurityClickListener(MoreOptionsDialog moreOptionsDialog, String str, int i) {
        this.type = i;
        this.dialog = moreOptionsDialog;
        this.value = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        String value = this.value;
        MoreOptionsDialog dialog = this.dialog;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(value, "$nickName");
                new NicknameSlideView(dialog.activity, value).show();
                return;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(value, "$email");
                    // The event uses the clicked view's context, so view must be non-null in the
                    // email and phone branches, unlike case 0, which never reads it.
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    AppUtils.reportEvent(context, "n_security_email", null);
                    BaseActivity activity = dialog.activity;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    // The current-email prompt is used for both the hint and the label, and the
                    // limit tips go in between; all texts are looked up when the button is
                    // clicked.
                    InputSlideView inputSlideView = new InputSlideView(activity, AppUtils.getLocalizedString(R.string.email_set), AppUtils.getLocalizedString(R.string.input_curr_email), AppUtils.getLocalizedString(R.string.change_bind_limit_tips_2), AppUtils.getLocalizedString(R.string.input_curr_email), AppUtils.getLocalizedString(R.string.next_step), true);
                    ((EditInputBinding) inputSlideView.getBinding()).nextButton.setOnClickListener(new ConfirmAccountClickListener(inputSlideView, value, activity, 1));
                    inputSlideView.show();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(value, "$phone");
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                    AppUtils.reportEvent(context2, "n_security_phone", null);
                    BaseActivity activity2 = dialog.activity;
                    Intrinsics.checkNotNullParameter(activity2, "activity");
                    // Same layout as the email branch, with the phone strings; the
                    // ConfirmAccountClickListener attached below gets 0 so that it takes the phone
                    // path.
                    InputSlideView inputSlideView2 = new InputSlideView(activity2, AppUtils.getLocalizedString(R.string.phone_set), AppUtils.getLocalizedString(R.string.input_curr_phone_number), AppUtils.getLocalizedString(R.string.change_bind_limit_tips_2), AppUtils.getLocalizedString(R.string.input_curr_phone_number), AppUtils.getLocalizedString(R.string.next_step), true);
                    ((EditInputBinding) inputSlideView2.getBinding()).nextButton.setOnClickListener(new ConfirmAccountClickListener(inputSlideView2, value, activity2, 0));
                    inputSlideView2.show();
                    return;
                }
        }
    }
}
