/*
 * Resets the login account field after each edit. afterTextChanged restores the plain 12 dp
 * rounded background with no border style, empties the error tip, and may then invoke the stored
 * callback. The other two TextWatcher methods do nothing.
 */
package app.ui.home;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.LoginBinding;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.settings2.SettingsTask;
import app.util.anim.AnimUtils;

public final class InputTextWatcher implements TextWatcher {
    public final kotlin.jvm.functions.Function0 callback;
    public final LoginFragment host;
    public final kotlin.jvm.internal.Ref.BooleanRef state;

    public InputTextWatcher(LoginFragment loginFragment, kotlin.jvm.internal.Ref.BooleanRef nextEnable, SettingsTask toggleNextEnableView) {
        this.host = loginFragment;
        this.state = nextEnable;
        this.callback = toggleNextEnableView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The BooleanRef is read on every edit, so a change made through another holder of the
        // same reference takes effect on the next keystroke.
        RoundBackground background = new RoundBackground(-1052689, AnimUtils.dpToPx(this.host.requireContext(), 12.0f), new BackgroundStyle[0]);
        ((LoginBinding) this.host.getBinding()).accountInput.setBackground(background);
        ((LoginBinding) this.host.getBinding()).errorTip.setText((CharSequence) "");
        // The callback fires only while state.element is false.
        if (!this.state.element) {
            this.callback.invoke();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
