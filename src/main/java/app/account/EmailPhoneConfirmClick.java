/*
 * Click handler for the confirm button of a VerifyCodeDialog; it checks the typed code against the
 * email or phone being bound. Action 0 verifies an email and passes the reply to
 * TokenRequestCallback. Any other action verifies a phone and passes the reply to TkFetchCallback.
 * Both callbacks also receive the unbind token and the slide view for the new value.
 */
package app.account;

import android.view.View;

import api.ApiClient;
import app.databinding.SingleInputBinding;

import kotlin.jvm.internal.Intrinsics;
public final class EmailPhoneConfirmClick implements View.OnClickListener {
    public final int action;
    public final String inputText;
    public final VerifyCodeDialog owner;
    public final String unBindToken;
    public final InputSlideView newSlideView;

    public EmailPhoneConfirmClick(String str, VerifyCodeDialog verifyCodeDialog, String str2, InputSlideView inputSlideView, int i) {
        this.action = i;
        this.inputText = str;
        this.owner = verifyCodeDialog;
        this.unBindToken = str2;
        this.newSlideView = inputSlideView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        InputSlideView inputSlideView = this.newSlideView;
        String str = this.unBindToken;
        VerifyCodeDialog verifyCodeDialog = this.owner;
        String str2 = this.inputText;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str2, "$inputText");
                Intrinsics.checkNotNullParameter(verifyCodeDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(str, "$unBindToken");
                Intrinsics.checkNotNullParameter(inputSlideView, "$newEmailSlideView");
                // Reading the field initialises ApiClient before the request.
                String str3 = ApiClient.baseUrl;
                // The code is read from the dialog's input at click time, not when the listener
                // was built, so it matches what is typed when the button is pressed.
                ApiClient.getInstance().verifyCheckCode(str2, null, ((SingleInputBinding) verifyCodeDialog.getBinding()).codeInput.getText().toString(), new TokenRequestCallback(verifyCodeDialog, str, inputSlideView));
                break;
            default:
                Intrinsics.checkNotNullParameter(str2, "$inputText");
                Intrinsics.checkNotNullParameter(verifyCodeDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(str, "$unBindToken");
                Intrinsics.checkNotNullParameter(inputSlideView, "$newPhoneSlide");
                // Same initialising read as in the email branch, made before getInstance().
                String str4 = ApiClient.baseUrl;
                // Differs from the email branch only in sending "86" instead of null as the second
                // argument and in the callback class.
                ApiClient.getInstance().verifyCheckCode(str2, "86", ((SingleInputBinding) verifyCodeDialog.getBinding()).codeInput.getText().toString(), new TkFetchCallback(verifyCodeDialog, str, inputSlideView));
                break;
        }
    }
}
