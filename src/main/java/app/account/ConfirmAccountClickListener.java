/*
 * Handles the confirm tap of an input sheet that asks the user to type their current phone number
 * or e-mail again before a check code is sent. When the typed text matches the stored value, it
 * asks ApiClient for a check code sent to that value and passes the reply to an ActionCallback
 * bound to the same sheet and activity. On a mismatch it shows a localized error in the sheet, and
 * no request is made.
 */
package app.account;

import android.view.View;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;

import api.ApiClient;
import app.base.BaseActivity;
import app.util.view.ViewUtils;
import app.databinding.EditInputBinding;
import app.ui2.AppUtils;

public final class ConfirmAccountClickListener implements View.OnClickListener {
    // 0 checks the current phone number, any other value the current e-mail
    public final int action;
    public final BaseActivity activity;
    public final InputSlideView owner;
    /**
     * The typed text must equal this stored phone number or e-mail before any request is made.
     */
    public final String target;

    public ConfirmAccountClickListener(InputSlideView inputSlideView, String str, BaseActivity baseActivity, int i) {
        this.action = i;
        this.owner = inputSlideView;
        this.target = str;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        InputSlideView inputSlideView = this.owner;
        String str = this.target;
        String str2 = "$activity";
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                ViewUtils.checkParameterIsNotNull(inputSlideView, "$this_apply");
                ViewUtils.checkParameterIsNotNull(str, "$currPhone");
                ViewUtils.checkParameterIsNotNull(baseActivity, str2);
                // The input field's raw text is passed to ViewUtils.areEqual as it is; nothing
                // here trims it first.
                if (!ViewUtils.areEqual(((EditInputBinding) inputSlideView.getBinding()).input.getText().toString(), str)) {
                    inputSlideView.showError(AppUtils.getLocalizedString(R.string.input_curr_phone_number_mismatch));
                    return;
                } else {
                    String baseUrl = ApiClient.baseUrl;
                    // The phone request passes "86" as its second argument, and the email branch
                    // passes null, with purpose value 3 in both. The last ActionCallback argument,
                    // 0 here and 1 for email, is the only thing that tells the two replies apart.
                    ApiClient.getClient().sendCheckCode(str, "86", 3, new ActionCallback(inputSlideView, baseActivity, str, GlobalBean.class, 0));
                    return;
                }
            default:
                ViewUtils.checkParameterIsNotNull(inputSlideView, "$this_apply");
                ViewUtils.checkParameterIsNotNull(str, "$currEmail");
                ViewUtils.checkParameterIsNotNull(baseActivity, str2);
                if (!ViewUtils.areEqual(((EditInputBinding) inputSlideView.getBinding()).input.getText().toString(), str)) {
                    inputSlideView.showError(AppUtils.getLocalizedString(R.string.input_curr_email_mismatch));
                    return;
                } else {
                    String baseUrl = ApiClient.baseUrl;
                    // The e-mail itself is the destination here, so no code is passed in the
                    // second argument.
                    ApiClient.getClient().sendCheckCode(str, null, 3, new ActionCallback(inputSlideView, baseActivity, str, GlobalBean.class, 1));
                    return;
                }
        }
    }
}
