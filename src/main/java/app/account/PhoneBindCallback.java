/*
 * Handles the reply to a code check started from a VerifyCodeDialog. Errors, and replies without a
 * usable reset token, are shown in that dialog. A non-blank token opens an input sheet for a new
 * phone number, whose next button carries the token forward, and then the verify dialog is
 * dismissed.
 */
package app.account;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.TKBean;

import api.BaseCallback;
import app.base.BaseActivity;
import app.ui2.AppUtils;

import kotlin.text.StringsKt;
public final class PhoneBindCallback extends BaseCallback {

    public final BaseActivity activity;
    public final VerifyCodeDialog parent;

    public PhoneBindCallback(VerifyCodeDialog verifyCodeDialog, BaseActivity baseActivity) {
        // TKBean.class is given to BaseCallback, and onResponse casts the object it receives to
        // TKBean.
        super(TKBean.class);
        this.parent = verifyCodeDialog;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(String str) {
        parent.showError(str);
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        TKBean.TokenData tokenData = ((TKBean) globalBean).getData();
        String resetToken;
        // A missing data object and a missing token both become the empty string, so the one blank
        // check below covers null, empty and whitespace-only tokens.
        if (tokenData == null || (resetToken = tokenData.getResetToken()) == null) {
            resetToken = "";
        }

        if (StringsKt.isBlank(resetToken)) {
            parent.showError(AppUtils.getLocalizedString(R.string.system_error_try_again_later));
        } else {
            // ask for the new phone number next
            BaseActivity baseActivity = activity;
            InputSlideView inputSlideView = new InputSlideView(baseActivity,
                    AppUtils.getLocalizedString(R.string.phone_set), AppUtils.getLocalizedString(R.string.input_new_phone_number),
                    AppUtils.getLocalizedString(R.string.input_new_phone_subtitle), AppUtils.getLocalizedString(R.string.input_new_phone_number),
                    AppUtils.getLocalizedString(R.string.next_step), false);
            ((app.databinding.EditInputBinding) inputSlideView.getBinding()).nextButton.setOnClickListener(
                    new VerifyClickListener(inputSlideView, baseActivity, resetToken, inputSlideView, 1));
            // The new sheet is shown before the verify dialog is dismissed.
            inputSlideView.show();
            parent.dismiss();
        }
    }
}
