package app.account;

import android.view.LayoutInflater;

import com.renlefen.ai.databinding.DialogContentBinding;

import app.base.BaseActivity;
import app.gesture.SlideDialog;

/**
 * A sheet that shows one text (binding.content), set through DispatchRunnable task 15 once the
 * sheet is laid out. Wraps its content's height; a tap outside closes it.
 */
public final class AccountDialog extends SlideDialog<DialogContentBinding> {
    public AccountDialog(BaseActivity activity) {
        super(activity, 0, true, true, 2);
    }

    @Override
    public void onStateChanged() {
        super.onStateChanged();
        setupMask();
    }

    @Override
    public DialogContentBinding getViewBinding() {
        return DialogContentBinding.inflate(LayoutInflater.from(getContext()));
    }
}
