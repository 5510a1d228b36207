/*
 * Click listener shared by the verification-code dialog's buttons, with mode choosing the action.
 * Closing, resending a code and submitting the entered code all read the dialog's account, type,
 * isEmail and inviteCode fields. Submission posts to the email or phone login endpoint and leaves
 * the reply to EmailLoginCallback or PhoneLoginCallback.
 */
package app.account;

import android.content.Context;
import android.view.View;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;

import api.ApiClient;
import app.base.ResultHandler;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.databinding.SingleInputBinding;
import common.RequestParams;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import kotlin.text.StringsKt;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final VerifyCodeDialog dialog;

    public LoginClickListener(VerifyCodeDialog dialogIn, int modeIn) {
        this.mode = modeIn;
        this.dialog = dialogIn;
    }

    // 0 and 1 close the dialog, 2 requests a new code, any other mode submits the entered code
    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        String defaultAreaCode = "86";
        VerifyCodeDialog verifyCodeDialog = this.dialog;
        switch (currentMode) {
            case 0:
                verifyCodeDialog.dismiss();
                return;
            case 1:
                verifyCodeDialog.dismiss();
                return;
            case 2: {
                ApiClient client = ApiClient.getInstance();
                // Email accounts send no area code; phone accounts use the default "86". The code
                // type sent is the dialog's own type, so a resend asks for the same kind of code
                // as the first request.
                String areaCode = verifyCodeDialog.isEmail ? null : defaultAreaCode;
                ResultHandler resultHandler = new ResultHandler(verifyCodeDialog, GlobalBean.class, 7);
                client.sendCheckCode(verifyCodeDialog.account, areaCode, verifyCodeDialog.type, resultHandler);
                return;
            }
            default: {
                String checkCode = ((SingleInputBinding) verifyCodeDialog.getBinding()).codeInput.getText().toString();
                // Blank input, including spaces only, shows a prompt and highlights the input in
                // place. No request is sent.
                if (StringsKt.isBlank(checkCode)) {
                    ((SingleInputBinding) verifyCodeDialog.getBinding()).errorText.setText(AppUtils.getLocalizedString(R.string.input_correct_verify_code_pls));
                    View input = ((SingleInputBinding) verifyCodeDialog.getBinding()).codeInput;
                    Context context = verifyCodeDialog.getContext();
                    float radius = AnimUtils.dpToPx(context, 12.0f);
                    BackgroundStyle[] strokes = new BackgroundStyle[1];
                    Context context2 = verifyCodeDialog.getContext();
                    strokes[0] = new BackgroundStyle(-65536, AnimUtils.dpToPx(context2, 1.0f));
                    input.setBackground(new RoundBackground(-1052689, radius, strokes));
                    return;
                }
                // Only type 1 submits a login. For any other type the code is read and checked for
                // blankness, and then nothing further happens.
                if (verifyCodeDialog.type == 1) {
                    if (verifyCodeDialog.isEmail) {
                        String email = verifyCodeDialog.account;
                        String inviteCode = verifyCodeDialog.inviteCode;
                        ApiClient client = ApiClient.getInstance();
                        EmailLoginCallback loginCallback = new EmailLoginCallback(verifyCodeDialog);
                        // Email login sends the address, the entered code and the stored invite
                        // code as plain parameters.
                        client.post("/api/user/login/email", RequestParams.plainParams("email", email, "checkCode", checkCode, "inviteCode", inviteCode), loginCallback);
                        return;
                    }
                    String phone = verifyCodeDialog.account;
                    String inviteCode = verifyCodeDialog.inviteCode;
                    ApiClient client = ApiClient.getInstance();
                    PhoneLoginCallback loginCallback2 = new PhoneLoginCallback(verifyCodeDialog);
                    // Phone login adds the fixed area code ahead of the phone number, entered code
                    // and invite code.
                    client.post("/api/user/login/phone", RequestParams.plainParams("areaCode", "86", "phone", phone, "checkCode", checkCode, "inviteCode", inviteCode), loginCallback2);
                    return;
                }
                return;
            }
        }
    }
}
