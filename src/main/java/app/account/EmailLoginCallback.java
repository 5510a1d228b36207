/*
 * Handles the server reply to an email verification-code login posted by LoginClickListener. A
 * reply counts as a login only when it carries both a non-blank login key and a non-zero user id.
 * In that case the key and id are saved and the dialog is told verification succeeded. Any other
 * reply, and any request error, writes a message into the dialog's error text and redraws the code
 * input with a rounded fill and a stroke.
 */
package app.account;

import android.content.Context;
import android.view.View;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import api.BaseCallback;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.databinding.SingleInputBinding;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import kotlin.text.StringsKt;

public final class EmailLoginCallback extends BaseCallback {
    public final VerifyCodeDialog dialog;

    public EmailLoginCallback(VerifyCodeDialog verifyCodeDialog) {
        super(UserSelfBean.class);
        this.dialog = verifyCodeDialog;
    }

    @Override
    public final void onResponse(GlobalBean response) {
        String loginKey;
        UserSelfBean.UserSelfData data = ((UserSelfBean) response).getData();
        String str = "";
        // A missing data block or key becomes "", and a missing user gives uid 0, so an incomplete
        // reply takes the error path instead of throwing.
        if (data == null || (loginKey = data.getLoginKey()) == null) {
            loginKey = str;
        }
        UserSelfBean.UserSelfData data2 = ((UserSelfBean) response).getData();
        UserSelfBean.UserInfoSelf user = data2 != null ? data2.getUser() : null;
        long uid = user != null ? user.getUid() : 0;
        // isBlank also rejects whitespace: a key of "  " with uid 42 still fails, as does key
        // "abc" with uid 0.
        if (!StringsKt.isBlank(loginKey) && uid != 0) {
            AppUtils.saveLogin(dialog.getContext(), loginKey, uid);
            dialog.onVerifySuccess();
            return;
        }
        VerifyCodeDialog verifyCodeDialog = dialog;
        ((SingleInputBinding) verifyCodeDialog.getBinding()).errorText.setText(AppUtils.getLocalizedString(R.string.account_error));
        View input = ((SingleInputBinding) verifyCodeDialog.getBinding()).codeInput;
        Context context = verifyCodeDialog.getContext();
        // 12dp corner radius and a 1dp stroke, both converted to pixels for the current display
        // density.
        float radius = AnimUtils.dpToPx(context, 12.0f);
        BackgroundStyle[] strokes = new BackgroundStyle[1];
        Context context2 = verifyCodeDialog.getContext();
        strokes[0] = new BackgroundStyle(-65536, AnimUtils.dpToPx(context2, 1.0f));
        input.setBackground(new RoundBackground(-1052689, radius, strokes));
    }

    @Override
    public final void onError(String msg) {
        // Shows the request's error text as given, with the same highlighted input as a rejected
        // reply.
        VerifyCodeDialog verifyCodeDialog = dialog;
        ((SingleInputBinding) verifyCodeDialog.getBinding()).errorText.setText(msg);
        View input = ((SingleInputBinding) verifyCodeDialog.getBinding()).codeInput;
        Context context = verifyCodeDialog.getContext();
        float radius = AnimUtils.dpToPx(context, 12.0f);
        BackgroundStyle[] strokes = new BackgroundStyle[1];
        Context context2 = verifyCodeDialog.getContext();
        strokes[0] = new BackgroundStyle(-65536, AnimUtils.dpToPx(context2, 1.0f));
        input.setBackground(new RoundBackground(-1052689, radius, strokes));
    }
}
