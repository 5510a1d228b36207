/*
 * Routes four different clicks through one OnClickListener chosen by kind: the login fragment's
 * next step, the confirm button on the agreement tip sheet, the current-account check in an input
 * sheet, and sending a typed verification code. Each constructor stores its arguments in the owner
 * and three Object slots whose meaning depends on kind, and onClick casts them back. A listener
 * built with one kind must therefore be given the object types that kind's branch expects. Kind 2
 * and any value outside 0 to 2 come only from the five-argument constructor.
 */
package app.ui.home;

import android.view.View;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.TKBean;

import ai.moduledetail.SlideContentHandler;
import api.ApiClient;
import app.account.InputSlideView;
import app.account.SendCodeCallback;
import app.account.TipSlideView;
import app.account.VerifyCodeDialog;
import app.base.BaseActivity;
import app.base.ResultCallback2;
import app.databinding.EditInputBinding;
import app.databinding.LoginBinding;
import app.databinding.SingleInputBinding;
import app.datastore.DispatchTask;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.gesture.SlideDialog;
import app.ui2.AppUtils;
import app.settings2.SettingsTask;
import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 each pick their own branch; every other value falls through to the
     * verification-code path after the switch.
     */
    public final int kind;
    public final Object owner;
    /**
     * Slot names do not line up across kinds. In the five-argument constructor thirdArg holds the
     * activity and fourthArg the phone, while kind 1 keeps the tip sheet in firstArg.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LoginFragment loginFragment = (LoginFragment) this.owner;
                kotlin.jvm.functions.Function0 refreshCheckIcon = (kotlin.jvm.functions.Function0) this.firstArg;
                kotlin.jvm.internal.Ref.BooleanRef nextEnable = (kotlin.jvm.internal.Ref.BooleanRef) this.thirdArg;
                kotlin.jvm.functions.Function0 toggleNextEnableView = (kotlin.jvm.functions.Function0) this.fourthArg;
                int defaultMode = LoginFragment.defaultCode;
                // Without the agreement ticked, the keyboard is hidden and the tip sheet shown,
                // but only when the host activity is a BaseActivity; otherwise the click does
                // nothing.
                if (!loginFragment.agreementChecked) {
                    androidx.fragment.app.FragmentActivity activity = loginFragment.getActivity();
                    if (activity != null && activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        AnimUtils.hideKeyboard(activity, baseActivity.getWindow());
                        new TipSlideView(baseActivity, -14737633, true,
                                new SlideContentHandler(3, loginFragment, refreshCheckIcon)).show();
                    }
                } else {
                    String account = ((LoginBinding) loginFragment.getBinding()).accountInput.getText().toString();
                    // A blank account, including one made only of whitespace, shows the localized
                    // prompt and gives the field a 1 dp bordered rounded background; no request is
                    // made.
                    if (StringsKt.isBlank(account)) {
                        ((LoginBinding) loginFragment.getBinding()).errorTip
                                .setText(AppUtils.getLocalizedString(R.string.input_your_account_pls));
                        ((LoginBinding) loginFragment.getBinding()).accountInput
                                .setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(loginFragment.requireContext(), 12.0F),
                                        new BackgroundStyle[]{new BackgroundStyle(-65536,
                                                AnimUtils.dpToPx(loginFragment.requireContext(), 1.0F))}));
                    } else {
                        // A non-blank account is sent as typed, untrimmed, to checkAccount. Its
                        // AccountCheckCallback gets the fragment, the nextEnable flag, the toggle
                        // callback and the account.
                        AnimUtils.hideKeyboard(loginFragment.requireContext(), loginFragment.requireActivity().getWindow());
                        StringsKt.contains(account, "@", false);
                        String baseUrl = ApiClient.baseUrl;
                        ApiClient.getInstance().checkAccount(account,
                                new AccountCheckCallback(loginFragment, nextEnable, toggleNextEnableView, account));
                    }
                }
                return;
            }
            case 1: {
                SlideDialog slideView = (TipSlideView) this.firstArg;
                LoginFragment loginFragment = (LoginFragment) this.owner;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.fourthArg;
                String account = (String) this.thirdArg;
                // The tip is dismissed and the code sent before the verify dialog opens,
                // so only one sheet is on screen.
                slideView.dismiss();
                LoginFragment.sendVerificationCode(loginFragment);
                new VerifyCodeDialog((BaseActivity) activity, account, "", 1).show();
                return;
            }
            case 2: {
                InputSlideView inputSlideView = (InputSlideView) this.owner;
                String account = (String) this.firstArg;
                String phone = (String) this.fourthArg;
                BaseActivity activity = (BaseActivity) this.thirdArg;
                // The typed text must equal the stored account exactly, with no trimming or case
                // folding, so stored "abc" and typed "ABC" fails. On a mismatch the message
                // depends on phone: null picks the email mismatch text, any other value the phone
                // number one.
                if (!Intrinsics.areEqual(((EditInputBinding) inputSlideView.getBinding()).accountInput.getText().toString(), account)) {
                    inputSlideView.showError(AppUtils.getLocalizedString(phone == null ? R.string.input_curr_email_mismatch
                            : R.string.input_curr_phone_number_mismatch));
                } else {
                    String baseUrl = ApiClient.baseUrl;
                    ApiClient.getInstance().sendCheckCode(account, phone, 6,
                            new SendCodeCallback(activity, account, inputSlideView, phone));
                }
                return;
            }
        }
        // Default branch: the owner must be a VerifyCodeDialog. Its code field's text goes to
        // verifyCheckCode with the account and phone. The reply is handled by the imported
        // app.base ResultCallback2 for TKBean, which shadows the class of that name in this
        // package.
        VerifyCodeDialog verifyCodeDialog = (VerifyCodeDialog) this.owner;
        String account = (String) this.firstArg;
        String phone = (String) this.fourthArg;
        BaseActivity activity = (BaseActivity) this.thirdArg;
        String code = ((SingleInputBinding) verifyCodeDialog.getBinding()).codeInput.getText().toString();
        String baseUrl = ApiClient.baseUrl;
        ApiClient.getInstance().verifyCheckCode(account, phone, code,
                new ResultCallback2(verifyCodeDialog, activity, TKBean.class, 5));
    }

    public ActionClickListener(LoginFragment loginFragment, DispatchTask refreshCheckIcon, kotlin.jvm.internal.Ref.BooleanRef nextEnable, SettingsTask toggleNextEnableView) {
        this.kind = 0;
        this.owner = loginFragment;
        this.firstArg = refreshCheckIcon;
        this.thirdArg = nextEnable;
        this.fourthArg = toggleNextEnableView;
    }

    /**
     * Used for kind 2 and the verification-code path. Since onClick casts the owner, the dialog
     * passed must be an InputSlideView for kind 2 and a VerifyCodeDialog for any kind outside 0 to
     * 2.
     */
    public ActionClickListener(SlideDialog slideDialog, String account, String phone, BaseActivity activity, int kind) {
        this.kind = kind;
        this.owner = slideDialog;
        this.firstArg = account;
        this.fourthArg = phone;
        this.thirdArg = activity;
    }

    public ActionClickListener(TipSlideView slideView, LoginFragment loginFragment, androidx.fragment.app.FragmentActivity activity, String account) {
        this.kind = 1;
        this.firstArg = slideView;
        this.owner = loginFragment;
        this.fourthArg = activity;
        this.thirdArg = account;
    }
}
