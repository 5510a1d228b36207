/*
 * Turns the reply to a token request into an account-bind call. It takes the reset token from the
 * TKBean reply and passes it to bindAccount for the stored path. The ResultCallback2 it builds
 * carries on into a ContinuationCallback with the same view and dialog. A missing token, a blank
 * token or a request error shows a message on the dialog instead.
 */
package app.account;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.TKBean;

import api.BaseCallback;
import app.base.ResultCallback2;
import app.ui2.AppUtils;
import api.ApiClient;

import kotlin.text.StringsKt;
public final class TokenRequestCallback extends BaseCallback {

    public final VerifyCodeDialog page;

    public final String path;

    public final InputSlideView callback;

    public TokenRequestCallback(VerifyCodeDialog verifyCodeDialog, String path, InputSlideView activity) {
        super(TKBean.class);
        this.page = verifyCodeDialog;
        this.path = path;
        this.callback = activity;
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        String str = "";
        TKBean.TokenData data = ((TKBean) bean).getData();
        if (data != null) {
            String resetToken = data.getResetToken();
            if (resetToken != null) {
                str = resetToken;
            }
        }
        // Null data, a null token and a whitespace-only token all leave str blank, so bindAccount
        // is only called with a real token.
        if (StringsKt.isBlank(str)) {
            this.page.showError(AppUtils.getLocalizedString(R.string.system_error_try_again_later));
            return;
        }
        ApiClient.getInstance().bindAccount(this.path, true, new ResultCallback2(str, new ContinuationCallback(this.callback, this.page, 0), GlobalBean.class, 4));
    }

    @Override
    public final void onError(String msg) {
        this.page.showError(msg);
    }
}
