/*
 * Reads a CheckAccountBean response to see whether a new email is free. Only when it is free does
 * it request a check code for email and chain a ConfirmChangeCallback to handle that reply.
 * Otherwise, and on request errors, it shows the error on the callback view.
 */
package app.account;

import api.ApiClient;
import api.BaseCallback;
import app.base.BaseActivity;
import app.ui2.AppUtils;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.CheckAccountBean;
import com.renlefen.ai.net.data.GlobalBean;

public final class EmailCheckCallback extends BaseCallback {
    public final String email;
    public final InputSlideView callback;
    public final BaseActivity activity;
    public final String newEmail;
    public final InputSlideView listener;
    public EmailCheckCallback(String str, InputSlideView inputSlideView, BaseActivity baseActivity, String str2, InputSlideView inputSlideView2) {
        super(CheckAccountBean.class);
        this.email = str;
        this.callback = inputSlideView;
        this.activity = baseActivity;
        this.newEmail = str2;
        this.listener = inputSlideView2;
    }
    
    @Override
    public final void onResponse(GlobalBean obj) {
        Integer isReg;
        CheckAccountBean.AccountRegInfo data = ((CheckAccountBean) obj).getData();
        if (data != null) {
            isReg = data.getIsReg();
        } else {
            isReg = null;
        }
        // Only an isReg of exactly 0 goes ahead. Null data, a null flag, or any other value such
        // as 1 are all treated as already used.
        if (isReg == null || isReg.intValue() != 0) {
            String str = AppUtils.getLocalizedString(R.string.input_new_email_already_used);
            callback.showError(str);
        } else {
            String baseUrl = ApiClient.baseUrl;
            // listener and callback swap places here. ConfirmChangeCallback hands listener to its
            // confirm click and writes its own errors into the binding of callback.
            ApiClient.getInstance().sendCheckCode(email, null, 2, new ConfirmChangeCallback(this.activity, email, newEmail, listener, callback, 0));
        }
    }
    
    @Override
    public final void onError(String msg) {
        callback.showError(msg);
    }
}
