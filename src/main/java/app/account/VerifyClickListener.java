/*
 * Checks the new email or phone typed into an InputSlideView. If it passes, ApiClient.checkAccount
 * is asked whether the value can be used. The result goes to EmailCheckCallback for type 0 or to
 * CheckAccountCallback for any other type. Both callbacks get the typed value, the current slide,
 * the activity, the unbind token and the next slide view, so the next step continues from there.
 * Invalid input only shows an error on the current slide and sends no request.
 */
package app.account;

import android.util.Patterns;
import android.view.View;

import com.renlefen.ai.R;

import api.ApiClient;
import app.base.BaseActivity;
import app.ui2.AppUtils;
import app.databinding.EditInputBinding;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class VerifyClickListener implements View.OnClickListener {
    /**
     * 0 selects email validation and EmailCheckCallback; every other value selects phone
     * validation and CheckAccountCallback.
     */
    public final int type;
    public final InputSlideView dialog;
    public final BaseActivity activity;
    public final String unbindToken;
    public final InputSlideView newSlide;

    public VerifyClickListener(InputSlideView inputSlideView, BaseActivity baseActivity, String str, InputSlideView inputSlideView2, int i) {
        this.type = i;
        this.dialog = inputSlideView;
        this.activity = baseActivity;
        this.unbindToken = str;
        this.newSlide = inputSlideView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // Although named for email, this slide is also passed on as the next phone slide in the
        // default branch.
        InputSlideView newEmailSlideView = this.newSlide;
        String unBindToken = this.unbindToken;
        BaseActivity activity = this.activity;
        InputSlideView dialog = this.dialog;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Intrinsics.checkNotNullParameter(unBindToken, "$unBindToken");
                    Intrinsics.checkNotNullParameter(newEmailSlideView, "$newEmailSlideView");
                    // The text is taken as typed, without trimming, so a leading or trailing space
                    // makes the whole-text email match fail.
                    String account = ((EditInputBinding) dialog.getBinding()).input.getText().toString();
                    Intrinsics.checkNotNullParameter(account, "string");
                    // The email passes only if the StringsKt.contains check holds and the whole
                    // text matches Patterns.EMAIL_ADDRESS. Failure shows the error on the same
                    // slide without any request.
                    if (StringsKt.contains(account, "@", false) ? !Patterns.EMAIL_ADDRESS.matcher(account).matches() : true) {
                        dialog.showError(AppUtils.getLocalizedString(R.string.input_correct_email_address_pls));
                    } else {
                        String str = ApiClient.baseUrl;
                        ApiClient.getInstance().checkAccount(account, new EmailCheckCallback(account, dialog, activity, unBindToken, newEmailSlideView));
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Intrinsics.checkNotNullParameter(unBindToken, "$unBindToken");
                    Intrinsics.checkNotNullParameter(newEmailSlideView, "$newPhoneSlide");
                    String phone = ((EditInputBinding) dialog.getBinding()).input.getText().toString();
                    // The phone number must be exactly 11 characters, all digits; "^[0-9]*$" on
                    // its own would accept an empty string, so the length test is what rejects it.
                    // For example, "0123456789" (10 digits) fails, and so does any entry
                    // containing a space or a plus sign.
                    if (phone.length() == 11 && Pattern.compile("^[0-9]*$").matcher(phone).matches()) {
                        String str2 = ApiClient.baseUrl;
                        ApiClient.getInstance().checkAccount(phone, new CheckAccountCallback(phone, dialog, activity, unBindToken, newEmailSlideView));
                    } else {
                        dialog.showError(AppUtils.getLocalizedString(R.string.input_correct_phone_number_pls));
                    }
                    return;
                }
        }
    }
}
