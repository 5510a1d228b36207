/*
 * Handles a reply that should carry a reset token. A non-blank token is used to bind the phone
 * number through ApiClient.bindAccount, with a ContinuationCallback wrapped in ResultCallback2 to
 * handle the outcome. Without a token, or when the request fails, the verify-code dialog shows an
 * error message.
 */
package app.account;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.TKBean;

import api.ApiClient;
import api.BaseCallback;
import app.base.ResultCallback2;
import app.ui2.AppUtils;
import kotlin.text.StringsKt;

public final class TkFetchCallback extends BaseCallback {
    public final VerifyCodeDialog dialog;
    public final String phone;
    public final InputSlideView callback;

    public TkFetchCallback(VerifyCodeDialog dialog, String str, InputSlideView changePhoneDialog) {
        super(TKBean.class);
        this.dialog = dialog;
        this.phone = str;
        this.callback = changePhoneDialog;
    }

    @Override
    public final void onResponse(GlobalBean response) {
        TKBean.TokenData data = ((TKBean) response).getData();
        String resetToken = data != null ? data.getResetToken() : null;
        // A missing data block and a null token both become "", so either case falls to the
        // system-error message.
        if (resetToken == null) {
            resetToken = "";
        }
        if (!StringsKt.isBlank(resetToken)) {
            ContinuationCallback changeHandler = new ContinuationCallback(callback, dialog, 1);
            ApiClient client = ApiClient.getInstance();
            // The token travels inside ResultCallback2 rather than as a bindAccount argument.
            client.bindAccount(phone, true, new ResultCallback2(resetToken, changeHandler, GlobalBean.class, 4));
            return;
        }
        VerifyCodeDialog verifyCodeDialog = dialog;
        String message = AppUtils.getLocalizedString(R.string.system_error_try_again_later);
        verifyCodeDialog.showError(message);
    }

    @Override
    public final void onError(String msg) {
        // The request's own error text is shown unchanged on the dialog.
        dialog.showError(msg);
    }
}
