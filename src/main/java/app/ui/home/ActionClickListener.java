package app.ui.home;

import android.view.View;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.TKBean;

import ai.moduledetail.SlideContentHandler;
import api.ApiConfig;
import app.account.InputSlideView;
import app.account.SendCodeCallback;
import app.account.TipSlideView;
import app.account.VerifyCodeDialog;
import app.base.BaseActivity;
import app.base.DialogResultCallback;
import app.databinding.InputSlideBinding;
import app.databinding.LoginBinding;
import app.databinding.VerifyCodeBinding;
import app.datastore.DispatchTask;
import app.drawable.BackgroundStyle;
import app.drawable.RoundBackground;
import app.gesture.SlideDialog;
import app.network.ApiClient;
import app.res.ResUtils;
import app.settings2.SettingsTask;
import app.util.anim.AnimUtils;

/**
 * One click handler shared by several login screens. `kind` picks the branch, and each constructor
 * fixes which object types sit in owner/firstArg/thirdArg/fourthArg. The casts in onClick depend
 * on that pairing, so a mismatched kind throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LoginFragment loginFragment = (LoginFragment) this.owner;
                k8.a_2 refreshCheckIcon = (k8.a_2) this.firstArg;
                l8.m_2 nextEnable = (l8.m_2) this.thirdArg;
                k8.a_2 toggleNextEnableView = (k8.a_2) this.fourthArg;
                int defaultMode = LoginFragment.DEFAULT_MODE;
                // Until the agreement is accepted, no account check is sent. The tip is shown only
                // when the host activity is a BaseActivity; otherwise the click does nothing.
                if (!loginFragment.agreementChecked) {
                    androidx.fragment.app.z_2 activity = loginFragment.c();
                    if (activity != null && activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        // The keyboard is hidden before the tip slides in so it does not cover the
                        // tip.
                        AnimUtils.hideKeyboard(activity, baseActivity.getWindow());
                        new TipSlideView(baseActivity, -14737633, true,
                                new SlideContentHandler(3, loginFragment, refreshCheckIcon)).show();
                    }
                } else {
                    String account = ((LoginBinding) loginFragment.getBinding()).accountInput.getText().toString();
                    if (r8.n.G(account)) {
                        ((LoginBinding) loginFragment.getBinding()).errorTip
                                .setText(ResUtils.getString(R.string.input_your_account_pls));
                        ((LoginBinding) loginFragment.getBinding()).accountInput
                                .setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(loginFragment.C(), 12.0F),
                                        new BackgroundStyle[]{new BackgroundStyle(-65536,
                                                AnimUtils.dpToPx(loginFragment.C(), 1.0F))}));
                    } else {
                        // The keyboard is hidden before the account check goes out.
                        // AccountCheckCallback receives the same nextEnable and toggle objects as
                        // the watcher.
                        AnimUtils.hideKeyboard(loginFragment.C(), loginFragment.B().getWindow());
                        r8.n.x(account, "@");
                        String baseUrl = ApiConfig.baseUrl;
                        ApiClient.getService().checkAccount(account,
                                new AccountCheckCallback(loginFragment, nextEnable, toggleNextEnableView, account));
                    }
                }
                return;
            }
            case 1: {
                SlideDialog slideView = (TipSlideView) this.firstArg;
                LoginFragment loginFragment = (LoginFragment) this.owner;
                androidx.fragment.app.z_2 activity = (androidx.fragment.app.z_2) this.fourthArg;
                String account = (String) this.thirdArg;
                // The tip is dismissed and the fragment notified before the verify dialog opens,
                // so only one sheet is on screen.
                slideView.dismiss();
                LoginFragment.onSlideViewDismissed(loginFragment);
                new VerifyCodeDialog((BaseActivity) activity, account, "", 1).show();
                return;
            }
            case 2: {
                InputSlideView inputSlideView = (InputSlideView) this.owner;
                String account = (String) this.firstArg;
                String phone = (String) this.fourthArg;
                BaseActivity activity = (BaseActivity) this.thirdArg;
                // The typed value is checked against the expected account before any code is sent.
                // On mismatch nothing is requested.
                if (!q1.a_2.d(((InputSlideBinding) inputSlideView.getBinding()).accountInput.getText().toString(), account)) {
                    // A null phone selects the email wording; a non-null phone selects the
                    // phone-number wording.
                    inputSlideView.showError(ResUtils.getString(phone == null ? R.string.input_curr_email_mismatch
                            : R.string.input_curr_phone_number_mismatch));
                } else {
                    String baseUrl = ApiConfig.baseUrl;
                    ApiClient.getService().sendCode(account, phone, 6,
                            new SendCodeCallback(activity, account, inputSlideView, phone));
                }
                return;
            }
        }
        // Reached for every kind other than 0, 1 and 2, which in practice means the 116
        // constructor with another kind. That constructor's owner must then be a VerifyCodeDialog.
        VerifyCodeDialog verifyCodeDialog = (VerifyCodeDialog) this.owner;
        String account = (String) this.firstArg;
        String phone = (String) this.fourthArg;
        BaseActivity activity = (BaseActivity) this.thirdArg;
        // The code is sent exactly as typed, with no trimming or length check here.
        String code = ((VerifyCodeBinding) verifyCodeDialog.getBinding()).codeInput.getText().toString();
        String baseUrl = ApiConfig.baseUrl;
        ApiClient.getService().loginWithCode(account, phone, code,
                new DialogResultCallback(verifyCodeDialog, activity, TKBean.class, 5));
    }

    public ActionClickListener(LoginFragment loginFragment, DispatchTask refreshCheckIcon, l8.m_2 nextEnable, SettingsTask toggleNextEnableView) {
        this.kind = 0;
        this.owner = loginFragment;
        this.firstArg = refreshCheckIcon;
        this.thirdArg = nextEnable;
        this.fourthArg = toggleNextEnableView;
    }

    /**
     * phone goes to fourthArg and activity to thirdArg. onClick reads them in that same crossed
     * order.
     */
    public ActionClickListener(SlideDialog slideDialog, String account, String phone, BaseActivity activity, int kind) {
        this.kind = kind;
        this.owner = slideDialog;
        this.firstArg = account;
        this.fourthArg = phone;
        this.thirdArg = activity;
    }

    public ActionClickListener(TipSlideView slideView, LoginFragment loginFragment, androidx.fragment.app.z_2 activity, String account) {
        this.kind = 1;
        this.firstArg = slideView;
        this.owner = loginFragment;
        this.fourthArg = activity;
        this.thirdArg = account;
    }
}
