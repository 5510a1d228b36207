/*
 * Bottom slide dialog for changing the nickname. The constructor sizes it to the screen height
 * minus 15dp. Each onStateChanged reports a view event and styles the mask and panel. It also
 * fills the input with the current nickname, wires the back, close and next-step buttons to
 * NickNameClickListener actions 0, 1 and 2, and adds an InputTextWatcher to the input.
 * getViewBinding inflates the layout and fails fast if a required child is absent; onCollapse
 * hides the keyboard.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.InputTextWatcher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.gesture.SlideDialog;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import api.ApiClient;
import databinding.NickNameBinding;
import app.util.drawable.DrawableUtils;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
public final class NicknameSlideView extends SlideDialog {
    public final BaseActivity activity;
    public final String nickname;

    public NicknameSlideView(BaseActivity activity, String nickname) {
        // Height example: if getScreenHeight gives 2400px and dpToPxRounded gives 45px for 15dp,
        // the dialog is 2355px tall.
        super(activity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(activity, 15.0f), false, true, 240);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override // app.gesture.SlideDialog
    public final void onStateChanged() {
        AppUtils.reportEvent(this.activity, "uv_myaccount_nickname", null);
        setMaskViewColor(ApiClient.colorWithAlpha(-16777216, 0.2f));
        setupMask();
        super.onStateChanged();
        ((NickNameBinding) getBinding()).rootView.setBackground(DrawableUtils.cornerRect(new float[]{AnimUtils.dpToPx(getContext(), 32.0f), AnimUtils.dpToPx(getContext(), 32.0f), AnimUtils.dpToPx(getContext(), 32.0f), AnimUtils.dpToPx(getContext(), 32.0f), 0.0f, 0.0f, 0.0f, 0.0f}, -1));
        ((NickNameBinding) getBinding()).back.setOnClickListener(new NickNameClickListener(this, 0));
        ((NickNameBinding) getBinding()).close.setOnClickListener(new NickNameClickListener(this, 1));
        ((NickNameBinding) getBinding()).accountInput.setHint(this.nickname);
        ((NickNameBinding) getBinding()).accountInput.setText(this.nickname);
        // A null nickname leaves the input empty with no hint, since a TextView treats null text
        // as empty.
        TextView editText = ((NickNameBinding) getBinding()).accountInput;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.accountInput");
        // The hint and text are set before this watcher is added, so that initial setText does not
        // reach InputTextWatcher; only later edits do.
        editText.addTextChangedListener(new InputTextWatcher(this, 4));
        TextView textView = ((NickNameBinding) getBinding()).nextStep;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.nextStep");
        DrawableUtils.setRoundedBackground(textView, -16777216, AnimUtils.dpToPx(this.activity, 34.0f));
        ((NickNameBinding) getBinding()).accountInput.setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(this.activity, 12.0f), new BackgroundStyle[0]));
        ((NickNameBinding) getBinding()).nextStep.setOnClickListener(new NickNameClickListener(this, 2));
    }

    @Override // app.gesture.SlideDialog
    public NickNameBinding getViewBinding() {
        // Inflated with no parent, so the root view's own layout_ attributes are not applied here.
        View viewInflate = LayoutInflater.from(getContext()).inflate(R.layout.nickname_slide_view, null, false);
        // i always holds the id of the child being looked up, so when a lookup returns null the
        // exception below names that id's resource.
        int i = R.id.account_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.account_input);
        if (editText != null) {
            i = R.id.back;
            CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, R.id.back);
            if (cardView != null) {
                i = R.id.close;
                View closeView = ViewBindings.findChildViewById(viewInflate, R.id.close);
                if (closeView != null) {
                    i = R.id.error_message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.error_message);
                    if (textView != null) {
                        i = R.id.input_new_nickname;
                        // input_new_nickname and nickname_description are checked for presence but
                        // not stored in the binding.
                        if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.input_new_nickname) != null) {
                            i = R.id.next_step;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.next_step);
                            if (textView3 != null) {
                                i = R.id.nickname_description;
                                if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.nickname_description) != null) {
                                    // The binding keeps the root, input, back card, close view,
                                    // error message and next-step button, in that order.
                                    return new NickNameBinding((ConstraintLayout) viewInflate, editText, cardView, closeView, textView, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        // A missing child is reported as a NullPointerException carrying the resource name, for
        // example one ending in id/back when the back card is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.gesture.SlideDialog
    public final void onCollapse() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AnimUtils.hideKeyboard(context, getWindowToken());
    }
}
