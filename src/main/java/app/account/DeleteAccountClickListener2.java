/*
 * Serves the buttons of a DeleteAccountDialog, chosen by type. Types 0 and 1 only dismiss the
 * dialog. Any other type is the proceed action, which depends on the dialog's checkAgreement flag.
 * If the flag is set, it dismisses the dialog and opens an InputSlideView whose next button gets
 * ActionClickListener variant 2 with the dialog's token, source and activity. If it is not set, it
 * only shows a toast and leaves the dialog open.
 */
package app.account;

import android.view.View;

import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.ui.home.ActionClickListener;
import app.ui2.AppUtils;
import app.ui2.ToastHelper;
import app.lazyinit.LazyValue;
import app.databinding.EditInputBinding;

import kotlin.jvm.internal.Intrinsics;
public final class DeleteAccountClickListener2 implements View.OnClickListener {
    public final int type;
    public final DeleteAccountDialog dialog;

    public DeleteAccountClickListener2(DeleteAccountDialog deleteAccountDialog, int i) {
        this.type = i;
        this.dialog = deleteAccountDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DeleteAccountDialog dialog = this.dialog;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // checkAgreement is read from the dialog when the button is clicked, so the user
                // must tick the confirmation first; until then nothing is dismissed.
                if (dialog.checkAgreement) {
                    dialog.dismiss();
                    String key = dialog.source;
                    BaseActivity baseActivity = dialog.activity;
                    Intrinsics.checkNotNullParameter(baseActivity, "activity");
                    String str = dialog.token;
                    // The token must be non-null: checkNotNullParameter throws on null, and by
                    // this point the dialog has already been dismissed.
                    Intrinsics.checkNotNullParameter(str, "account");
                    InputSlideView inputSlideView;
                    // A null source selects the bind-email strings for both the hint and the
                    // label, and any non-null source selects the bind-phone strings; the first
                    // text argument is an empty string.
                    inputSlideView = new InputSlideView(baseActivity, "", key == null ? AppUtils.getLocalizedString(R.string.input_account_bind_email) : AppUtils.getLocalizedString(R.string.input_account_bind_phone), AppUtils.getLocalizedString(R.string.delete_account_apply), key == null ? AppUtils.getLocalizedString(R.string.input_account_bind_email) : AppUtils.getLocalizedString(R.string.input_account_bind_phone), AppUtils.getLocalizedString(R.string.next_step), true);
                    ((EditInputBinding) inputSlideView.getBinding()).nextButton.setOnClickListener(new ActionClickListener(inputSlideView, str, key, baseActivity, 2));
                    inputSlideView.show();
                } else {
                    LazyValue lazyInstance = ToastHelper.lazyInstance;
                    ToastHelper.getInstance().showMessage(AppUtils.getLocalizedString(R.string.uncheck_confirm_delete_account_tips));
                }
                return;
        }
    }
}
