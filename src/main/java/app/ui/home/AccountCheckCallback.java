/*
 * Handles the reply to the login screen's account check and picks one of three outcomes. If
 * isDeleteList is 1, a TipSlideView built with DeleteTipsSlideBinder is shown. Otherwise, if isReg
 * is 0, the flag-gated exitCallback runs and the error text, a click listener and an error-styled
 * account field are set. In every other case, including a reply with no data, a verification code
 * is sent and VerifyCodeDialog opens. onError puts its message into the same error field and
 * restyles the account field the same way.
 */
package app.ui.home;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.CheckAccountBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;
import app.base.BaseActivity;
import app.databinding.LoginBinding;
import app.account.TipSlideView;
import app.account.VerifyCodeDialog;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import app.listeners.ClickListener;
import app.text.Strings;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;

public final class AccountCheckCallback extends BaseCallback {
    public final LoginFragment loginFragment;
    public final Function0 exitCallback;
    public final Ref.BooleanRef flagHolder;
    public final String account;

    public AccountCheckCallback(LoginFragment loginFragment, Ref.BooleanRef flagHolder, Function0 exitCallback, String account) {
        // onResponse casts its argument to CheckAccountBean, so the class passed here must match
        // that cast.
        super(CheckAccountBean.class);
        this.loginFragment = loginFragment;
        this.flagHolder = flagHolder;
        this.exitCallback = exitCallback;
        this.account = account;
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        CheckAccountBean checkAccountBean = (CheckAccountBean) globalBean;
        CheckAccountBean.AccountRegInfo data = checkAccountBean.getData();
        // A null data object leaves both isReg and isDeleteList null. Both null checks below then
        // fall through to the verification-code branch.
        Integer isReg = data != null ? data.getIsReg() : null;
        CheckAccountBean.AccountRegInfo data2 = checkAccountBean.getData();
        Integer isDeleteList = data2 != null ? data2.getIsDeleteList() : null;
        String str = this.account;
        LoginFragment loginFragment = this.loginFragment;
        // Only exactly 1 counts as on the delete list; 0, 2 or null all go on to the registration
        // check.
        if (isDeleteList == null || isDeleteList.intValue() != 1) {
            // Only isReg equal to 0 counts as not registered; 1, any other value or null means the
            // account exists.
            if (isReg == null || isReg.intValue() != 0) {
                LoginFragment.sendVerificationCode(loginFragment);
                // The code is sent before the host check, so it still goes out when the activity
                // is gone or is not a BaseActivity. Only the dialog is skipped in that case.
                androidx.fragment.app.FragmentActivity host = loginFragment.getActivity();
                if (host == null || !(host instanceof BaseActivity)) {
                    return;
                }
                new VerifyCodeDialog((BaseActivity) host, str, "", 1).show();
                return;
            }
            // exitCallback runs only while flagHolder.element is true. LoginFragment starts the flag
            // as true.
            if (this.flagHolder.element) {
                this.exitCallback.invoke();
            }
            ((LoginBinding) loginFragment.getBinding2()).errorMessage.setText(AppUtils.getLocalizedString(R.string.account_not_register_tips));
            ((LoginBinding) loginFragment.getBinding2()).errorMessage.setOnClickListener(new ClickListener(loginFragment, 7));
            ((LoginBinding) loginFragment.getBinding2()).accountInput.setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(loginFragment.requireContext(), 12.0f), new BackgroundStyle[]{new BackgroundStyle(-65536, AnimUtils.dpToPx(loginFragment.requireContext(), 1.0f))}));
            // Same fill and 12dp corners as the default account background set in
            // LoginFragment.setupViews, with a 1dp stroke added to mark the error.
            return;
        }
        // A null or non-BaseActivity host skips the delete-list slide without any message.
        androidx.fragment.app.FragmentActivity host2 = loginFragment.getActivity();
        if (host2 == null || !(host2 instanceof BaseActivity)) {
            return;
        }
        new TipSlideView((BaseActivity) host2, -14737633, true, new DeleteTipsSlideBinder(host2, loginFragment, str)).show();
    }

    @Override
    public final void onError(String msg) {
        LoginFragment loginFragment = this.loginFragment;
        LoginBinding loginBinding = (LoginBinding) loginFragment.getBinding2();
        String s = msg;
        // A blank message is replaced by the localized account_error text, so the error field
        // never ends up blank.
        if (Strings.isBlank(s)) {
            s = AppUtils.getLocalizedString(R.string.account_error);
        }
        // onError does not read or change flagHolder and does not call exitCallback.
        loginBinding.errorMessage.setText(s);
        ((LoginBinding) loginFragment.getBinding2()).accountInput.setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(loginFragment.requireContext(), 12.0f), new BackgroundStyle[]{new BackgroundStyle(-65536, AnimUtils.dpToPx(loginFragment.requireContext(), 1.0f))}));
    }
}
