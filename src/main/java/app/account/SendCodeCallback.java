/*
 * Handles the reply to a send-code request. On success it builds a VerifyCodeDialog for the
 * contract value and relabels its confirm button with the localized OK string. It wires that
 * button to ActionClickListener variant 3 with the contract, unbind token and activity, then shows
 * it and dismisses the input slide. On error the message goes to the input slide's showError and
 * the slide stays open so the user can try again.
 */
package app.account;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;
import app.base.BaseActivity;
import app.ui.home.ActionClickListener;
import app.ui2.AppUtils;
import app.databinding.SingleInputBinding;

import kotlin.jvm.internal.Intrinsics;
public final class SendCodeCallback extends BaseCallback {
    public final BaseActivity activity;
    public final String contract;
    public final InputSlideView dialog;
    public final String unbindToken;

    public SendCodeCallback(BaseActivity baseActivity, String str, InputSlideView inputSlideView, String str2) {
        super(GlobalBean.class);
        this.activity = baseActivity;
        this.contract = str;
        this.dialog = inputSlideView;
        this.unbindToken = str2;
    }

    @Override // api.BaseCallback
    public final void onResponse(GlobalBean globalBean) {
        VerifyCodeDialog dialog = new VerifyCodeDialog(this.activity, this.contract, "", 6);
        String str = this.contract;
        String str2 = this.unbindToken;
        BaseActivity activity = this.activity;
        ((SingleInputBinding) dialog.getBinding()).confirmButton.setText(AppUtils.getLocalizedString(R.string.ok));
        ((SingleInputBinding) dialog.getBinding()).confirmButton.setOnClickListener(new ActionClickListener(dialog, str, str2, activity, 3));
        // The new dialog is shown before the input slide is dismissed, so one of the two is always
        // on screen during the handoff.
        dialog.show();
        this.dialog.dismiss();
    }

    @Override // api.BaseCallback
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        this.dialog.showError(str);
    }
}
