/*
 * Handles the reply to an account check on the register screen. If the server reports the account
 * as unregistered, it requests a verification code for that account, and the reply goes to
 * ResultCallback2. Otherwise, or on any error, it shows a message and gives the input the same
 * error styling used by RegisterClickListener.
 */
package app.ui.home;

import android.view.View;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.CheckAccountBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.ApiClient;
import api.BaseCallback;
import app.base.ResultCallback2;
import app.databinding.RegisterBinding;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;

import kotlin.text.StringsKt;
public final class CheckAccountCallback extends BaseCallback {
    public final RegisterFragment fragment;
    public final String account;

    @Override
    public final void onResponse(GlobalBean bean) {
        CheckAccountBean.AccountRegInfo info = ((CheckAccountBean) bean).getData();
        // Never assigned, so in email mode the area code passed to sendCheckCode is null.
        String areaCode = null;
        Integer isReg;
        if (info != null) {
            isReg = info.getIsReg();
        } else {
            isReg = null;
        }
        RegisterFragment fragment = this.fragment;
        // Only an isReg of exactly 0 counts as free; missing data, where info or isReg is null, is
        // treated the same as an already registered account.
        if (isReg == null || isReg.intValue() != 0) {
            ((RegisterBinding) fragment.getBinding2()).message.setText(fragment.requireContext().getResources().getString(R.string.account_already_registered));
            View input = ((RegisterBinding) fragment.getBinding2()).input;
            // The 12 dp corner radius and 1 dp border are converted to pixels for the current
            // screen density.
            float radius = AnimUtils.dpToPx(fragment.requireContext(), 12.0F);
            BackgroundStyle[] styles = new BackgroundStyle[1];
            float strokeWidth = AnimUtils.dpToPx(fragment.requireContext(), 1.0F);
            styles[0] = new BackgroundStyle(-65536, strokeWidth);
            input.setBackground(new RoundBackground(-1052689, radius, styles));
        } else {
            ApiClient apiClient = ApiClient.getInstance();
            // Phone numbers are sent with the "86" area code
            String code = !fragment.isEmailMode ? "86" : areaCode;
            String account = this.account;
            // The trimmed account that passed validation in RegisterClickListener is used both for
            // the request and for the callback.
            apiClient.sendCheckCode(account, code, 1, new ResultCallback2(fragment, account, GlobalBean.class, 2));
        }
    }

    public CheckAccountCallback(RegisterFragment registerFragment, String account) {
        super(CheckAccountBean.class);
        this.fragment = registerFragment;
        this.account = account;
    }

    @Override
    public final void onError(String msg) {
        RegisterFragment fragment = this.fragment;
        ((RegisterBinding) fragment.getBinding2()).message.setText(StringsKt.isBlank(msg) ? AppUtils.getLocalizedString(R.string.account_error) : msg);
        ((RegisterBinding) fragment.getBinding2()).input
                .setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(fragment.requireContext(), 12.0F),
                new BackgroundStyle[]{new BackgroundStyle(-65536, AnimUtils.dpToPx(fragment.requireContext(), 1.0F))}));
    }
}
