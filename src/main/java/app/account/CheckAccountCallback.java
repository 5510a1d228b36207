/*
 * Handles the reply to a registration check on a new phone number. If the number is still free, it
 * starts the next step by asking for a verification code for it. Every failure message goes to
 * errorHandler. The other fields are passed on unchanged to ConfirmChangeCallback.
 */
package app.account;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.CheckAccountBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;
import app.base.BaseActivity;
import app.ui2.AppUtils;
import api.ApiClient;

public final class CheckAccountCallback extends BaseCallback {
    public final String phone;
    public final InputSlideView errorHandler;
    public final BaseActivity activity;
    public final String email;
    public final InputSlideView callback;

    public CheckAccountCallback(String str, InputSlideView changePhoneDialog, BaseActivity appActivity, String str2, InputSlideView changePhoneDialog2) {
        super(CheckAccountBean.class);
        this.phone = str;
        this.errorHandler = changePhoneDialog;
        this.activity = appActivity;
        this.email = str2;
        this.callback = changePhoneDialog2;
    }

    @Override
    public final void onResponse(GlobalBean response) {
        String message;
        Integer isReg;
        CheckAccountBean.AccountRegInfo data = ((CheckAccountBean) response).getData();
        if (data != null) {
            isReg = data.getIsReg();
        } else {
            isReg = null;
        }
        // Only an explicit isReg of 0 lets the change go on. A missing data block or a null flag
        // is treated like a registered number and shows the already-used message.
        if (isReg == null || isReg.intValue() != 0) {
            message = AppUtils.getLocalizedString(R.string.new_phone_already_used);
            errorHandler.showError(message);
            return;
        }
        // The code request uses type 2 and the default area code "86". ConfirmChangeCallback
        // receives every stored field plus its own mode value 1.
        ApiClient.getInstance().sendCheckCode(phone, "86", 2, new ConfirmChangeCallback(activity, phone, email, callback, errorHandler, 1));
    }

    @Override
    public final void onError(String msg) {
        // A failed request shows the message on the same errorHandler view as a taken number.
        errorHandler.showError(msg);
    }
}
