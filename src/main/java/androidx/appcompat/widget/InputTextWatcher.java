/*
 * Reacts only once an edit is done: afterTextChanged casts host to the type its kind expects and
 * passes that screen's input and message views to clearError, which kinds 2 to 5 share. The other
 * two callbacks do nothing. A host of the wrong type for its kind fails with a ClassCastException
 * at the first edit.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.renlefen.ui.widget.SwipeControlEditText;

import app.account.InputSlideView;
import app.account.NicknameSlideView;
import app.account.VerifyCodeDialog;
import app.databinding.EditInputBinding;
import app.databinding.RegisterBinding;
import app.databinding.SingleInputBinding;
import app.ui.home.RegisterFragment;
import app.util.anim.AnimUtils;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import databinding.NickNameBinding;

/**
 * Text watcher for the app's input fields, picked by kind. Kinds 2 to 5 clear the error state of
 * the register, edit-input, nickname and verify-code screens on every edit: the message goes
 * empty and the field gets its plain 12dp background back. Kind 6 redraws a SwipeControlEditText.
 */
public final class InputTextWatcher implements TextWatcher {
    /**
     * Screen or view that owns the field; its class must match kind, since each case casts it
     * without a check.
     */
    public final Object host;
    public final int kind;

    public InputTextWatcher(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any kind outside 2 to 6 falls to default and ignores the edit.
        switch (this.kind) {
            case 2: {
                RegisterFragment fragment = (RegisterFragment) this.host;
                RegisterBinding binding = (RegisterBinding) fragment.getBinding2();
                clearError(binding.accountInput, binding.message, fragment.requireContext());
                return;
            }
            case 3: {
                InputSlideView view = (InputSlideView) this.host;
                EditInputBinding binding = (EditInputBinding) view.getBinding();
                // In this binding, b is passed as the input and e as the message, in the order
                // clearError takes them.
                clearError(binding.b, binding.e, view.getContext());
                return;
            }
            case 4: {
                NicknameSlideView view = (NicknameSlideView) this.host;
                NickNameBinding binding = (NickNameBinding) view.getBinding();
                clearError(binding.accountInput, binding.errorMessage, view.getContext());
                return;
            }
            case 5: {
                VerifyCodeDialog dialog = (VerifyCodeDialog) this.host;
                SingleInputBinding binding = (SingleInputBinding) dialog.getBinding();
                clearError(binding.accountInput, binding.errorMessage, dialog.getContext());
                // The verify-code dialog holds a second error text, which is cleared as well, so
                // both go empty.
                binding.errorText.setText("");
                return;
            }
            // Kind 6 only asks the field to redraw; its text is left as it is.
            case 6:
                ((SwipeControlEditText) this.host).invalidate();
                return;
            default:
                return;
        }
    }

    /**
     * Sets a new RoundBackground on every edit, even when no error was showing; the empty
     * BackgroundStyle array adds no extra style.
     */
    private static void clearError(TextView input, TextView message, Context context) {
        message.setText("");
        input.setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(context, 12.0f), new BackgroundStyle[0]));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
