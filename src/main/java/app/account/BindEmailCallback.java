/*
 * Handles the server reply to a code check made from a VerifyCodeDialog while binding an email. On
 * success, the reset token from the reply goes to a new-email InputSlideView, whose confirm button
 * gets a VerifyClickListener carrying that token, and the verify dialog closes. If the token is
 * missing or the call fails, the verify dialog stays open and shows a message.
 */
package app.account;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.TKBean;

import api.BaseCallback;
import app.base.BaseActivity;
import app.ui2.AppUtils;
import app.databinding.EditInputBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class BindEmailCallback extends BaseCallback {
    public final VerifyCodeDialog parent;
    public final BaseActivity activity;

    public BindEmailCallback(VerifyCodeDialog verifyCodeDialog, BaseActivity baseActivity) {
        // TKBean is given to the base class as the response type, and onResponse casts its bean to
        // that same class.
        super(TKBean.class);
        this.parent = verifyCodeDialog;
        this.activity = baseActivity;
    }

    @Override // api.BaseCallback
    public void onResponse(GlobalBean bean) {
        TKBean.TokenData data = ((TKBean) bean).getData();
        String resetToken = data != null ? data.getResetToken() : null;
        // A null data block, a null token and a whitespace-only token all count as blank and end
        // here with a generic localized error.
        if (StringsKt.isBlank(resetToken != null ? resetToken : "")) {
            this.parent.showError(AppUtils.getLocalizedString(R.string.system_error_try_again_later));
        } else {
            BaseActivity baseActivity = this.activity;
            // Throws if the activity given at construction was null, before any view is built.
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            InputSlideView inputSlideView = new InputSlideView(baseActivity, AppUtils.getLocalizedString(R.string.email_set), AppUtils.getLocalizedString(R.string.input_new_email), AppUtils.getLocalizedString(R.string.input_new_email_subtitle), AppUtils.getLocalizedString(R.string.input_new_email), AppUtils.getLocalizedString(R.string.next_step), false);
            ((EditInputBinding) inputSlideView.getBinding()).confirmButton.setOnClickListener(new VerifyClickListener(inputSlideView, this.activity, resetToken, inputSlideView, 0));
            inputSlideView.show();
            this.parent.dismiss();
        }
    }

    @Override // api.BaseCallback
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.parent.showError(msg);
    }
}
