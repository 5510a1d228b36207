/*
 * Handles the confirm click on a verification-code dialog by sending the typed code to
 * ApiClient.verifyCheckCode for the current account value. The type field picks the flow. Type 0
 * treats the value as a phone number, passes "86" and uses a PhoneBindCallback. Any other type
 * treats it as an email, passes null and uses a BindEmailCallback. Both callbacks get the same
 * dialog and activity, so the result is handled against the dialog that is still open.
 */
package app.account;

import android.view.View;

import api.ApiClient;
import app.base.BaseActivity;
import app.databinding.SingleInputBinding;

import kotlin.jvm.internal.Intrinsics;
public final class ChangeBindClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the phone branch, and every other value, not just 1,
     * goes to the email branch.
     */
    public final int type;
    public final String currValue;
    public final VerifyCodeDialog dialog;
    public final BaseActivity activity;

    public ChangeBindClickListener(String str, VerifyCodeDialog verifyCodeDialog, BaseActivity baseActivity, int i) {
        this.type = i;
        this.currValue = str;
        this.dialog = verifyCodeDialog;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity activity = this.activity;
        VerifyCodeDialog this_apply = this.dialog;
        String currValue = this.currValue;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(currValue, "$currPhone");
                    Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    String str = ApiClient.baseUrl;
                    // The code is read from the dialog's codeInput when the button is clicked, so
                    // whatever is in the field at that moment is sent, including an empty string.
                    ApiClient.getInstance().verifyCheckCode(currValue, "86", ((SingleInputBinding) this_apply.getBinding()).codeInput.getText().toString(), new PhoneBindCallback(this_apply, activity));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(currValue, "$currEmail");
                    Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    String str2 = ApiClient.baseUrl;
                    ApiClient.getInstance().verifyCheckCode(currValue, null, ((SingleInputBinding) this_apply.getBinding()).codeInput.getText().toString(), new BindEmailCallback(this_apply, activity));
                    return;
                }
        }
    }
}
