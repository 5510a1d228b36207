/*
 * When its request succeeds, opens a VerifyCodeDialog for the account and wires its confirm button
 * to an EmailPhoneConfirmClick, which carries the new email and the InputSlideView to report to.
 * When the request fails, it writes the message into the error text of the other InputSlideView.
 * The type chosen at construction picks the mode passed on to the click handler.
 */
package app.account;

import app.base.BaseActivity;
import app.databinding.EditInputBinding;
import app.databinding.SingleInputBinding;
import api.BaseCallback;
import app.ui2.AppUtils;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;

public final class ConfirmChangeCallback extends BaseCallback {
    public final int type;
    public final BaseActivity activity;
    public final String account;
    public final String newEmail;
    public final InputSlideView callback;
    public final InputSlideView dialog;
    
    @Override
    public final void onError(String msg) {
        // Both branches do the same thing: whatever the type, the message goes into errorText of
        // the EditInputBinding that belongs to dialog.
        switch (type) {
            case 0:
                EditInputBinding binding = (EditInputBinding) this.dialog.getBinding();
                binding.errorText.setText(msg);
                break;
            default:
                EditInputBinding binding2 = (EditInputBinding) this.dialog.getBinding();
                binding2.errorText.setText(msg);
                break;
        }
    }
    
    @Override
    public final void onResponse(GlobalBean obj) {
        String str = account;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0:
                // The dialog is built from the account string with a mode of 2, the same value in
                // both branches.
                final VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(activity, str, 2);
                // Type 0 passes 0 to EmailPhoneConfirmClick and every other type passes 1, so a
                // type of 5 behaves the same as 1.
                EmailPhoneConfirmClick confirmClick = new EmailPhoneConfirmClick(account, verifyCodeDialog, newEmail, callback, 0);
                ((SingleInputBinding) verifyCodeDialog.getBinding()).confirmButton.setText(AppUtils.getLocalizedString(R.string.confirm_change));
                ((SingleInputBinding) verifyCodeDialog.getBinding()).confirmButton.setOnClickListener(confirmClick);
                // The text and listener are set before show, so the dialog opens already wired to
                // confirm the change.
                verifyCodeDialog.show();
                break;
            default:
                final VerifyCodeDialog verifyCodeDialog2 = new VerifyCodeDialog(activity, str, 2);
                EmailPhoneConfirmClick confirmClick2 = new EmailPhoneConfirmClick(account, verifyCodeDialog2, newEmail, callback, 1);
                ((SingleInputBinding) verifyCodeDialog2.getBinding()).confirmButton.setText(AppUtils.getLocalizedString(R.string.confirm_change));
                ((SingleInputBinding) verifyCodeDialog2.getBinding()).confirmButton.setOnClickListener(confirmClick2);
                verifyCodeDialog2.show();
                break;
        }
    }
    
    @Override
    public final void onFinish() {
    }
    /**
     * Mind the argument order: the fourth parameter becomes callback, which is handed to the
     * confirm click, and the fifth becomes dialog, where errors are written.
     */
    public ConfirmChangeCallback(BaseActivity baseActivity, String str, String str2, InputSlideView inputSlideView, InputSlideView inputSlideView2, int type) {
        super(GlobalBean.class);
        this.type = type;
        this.activity = baseActivity;
        this.account = str;
        this.newEmail = str2;
        this.callback = inputSlideView;
        this.dialog = inputSlideView2;
    }
}
