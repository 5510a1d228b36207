/*
 * Handles the register screen's clicks, with the behaviour chosen by type. Type 0 checks an invite
 * code, or presses skip when the input is blank. Type 1 hides the keyboard and shows a tip slide.
 * Any other type checks the account as an email or phone number and, if it is valid, calls
 * checkAccount, whose reply goes to CheckAccountCallback. Invalid input shows a localized message
 * and an error border without any network call.
 */
package app.ui.home;

import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;

import java.util.regex.Pattern;

import api.ApiClient;
import app.account.TipSlideView;
import app.base.BaseActivity;
import app.base.ResultHandler;
import app.databinding.RegisterBinding;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;

import kotlin.text.StringsKt;
public final class RegisterClickListener implements View.OnClickListener {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RegisterFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // The assignment stores the raw text in fragment.inputText before the blank check,
                // so even blank input replaces the previous value.
                if (StringsKt.isBlank(fragment.inputText = ((RegisterBinding) fragment.getBinding2()).input.getText().toString())) {
                    ((RegisterBinding) fragment.getBinding2()).skip.callOnClick();
                } else {
                    ApiClient apiClient = ApiClient.getInstance();
                    String inviteCode = fragment.inputText;
                    ResultHandler callback = new ResultHandler(fragment, GlobalBean.class, 2);
                    // The invite code is sent untrimmed under "idStr", and the reply goes to
                    // ResultHandler with selector 2.
                    apiClient.post("/api/invite/checkCode", ApiClient.buildParams(true, "idStr", inviteCode), callback);
                }
                return;
            }
            case 1: {
                FragmentActivity activity = fragment.getActivity();
                // The instanceof test also rules out null; the tip appears only when the host is a
                // BaseActivity.
                if (activity != null && activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    AnimUtils.hideSoftInput(activity, baseActivity.getWindow());
                    new TipSlideView(baseActivity, -8618884, new TipsSlideLambda(fragment, 0), 4).show();
                }
                return;
            }
            default: {
                // Surrounding whitespace is trimmed before validation, so " 12345678901 " passes
                // the phone check as "12345678901".
                String account = StringsKt.trim(((RegisterBinding) fragment.getBinding2()).input.getText().toString()).toString();
                View input;
                RoundBackground background;
                // The mode comes from fragment.isEmailMode; an email address must also match
                // Patterns.EMAIL_ADDRESS.
                if (fragment.isEmailMode) {
                    // Input without "@" is rejected without running the pattern; for example,
                    // "name.example" shows the email message at once.
                    if (StringsKt.contains(account, "@", false) ? !Patterns.EMAIL_ADDRESS.matcher(account).matches() : true) {
                        ((RegisterBinding) fragment.getBinding2()).message.setText(AppUtils.getLocalizedString(R.string.input_correct_email_address_pls));
                        input = ((RegisterBinding) fragment.getBinding2()).input;
                        background = new RoundBackground(-1052689, AnimUtils.dpToPx(fragment.requireContext(), 12.0F),
                                new BackgroundStyle[]{new BackgroundStyle(-65536, AnimUtils.dpToPx(fragment.requireContext(), 1.0F))});
                        input.setBackground(background);
                        return;
                    }
                } else if (account.length() != 11 || !Pattern.compile("^[0-9]*$").matcher(account).matches()) {
                    // A phone number must be exactly 11 digits
                    ((RegisterBinding) fragment.getBinding2()).message.setText(AppUtils.getLocalizedString(R.string.input_correct_phone_number_pls));
                    input = ((RegisterBinding) fragment.getBinding2()).input;
                    background = new RoundBackground(-1052689, AnimUtils.dpToPx(fragment.requireContext(), 12.0F),
                            new BackgroundStyle[]{new BackgroundStyle(-65536, AnimUtils.dpToPx(fragment.requireContext(), 1.0F))});
                    input.setBackground(background);
                    return;
                }
                // Reached only by input that passed the check for the current mode, whether email
                // or phone.
                ApiClient.getInstance().checkAccount(account, new CheckAccountCallback(fragment, account));
                return;
            }
        }
    }
}
