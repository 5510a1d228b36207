/*
 * Builds and wires the login screen. createBinding inflates the layout and fails fast if a
 * required view is missing. setupViews styles the account field and next button, builds the
 * agreement sentence with two clickable spans, and connects the agreement toggle, the account
 * watcher and the next-step listener through one DispatchTask, one SettingsTask and one shared
 * Ref.BooleanRef. sendVerificationCode is static and reads the account text from the fragment's
 * binding, so it needs the binding to exist.
 */
package app.ui.home;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;

import api.GlobalCallback;
import api.ApiClient;
import app.databinding.LoginBinding;
import app.datastore.DispatchTask;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.callback.ActionCallback;
import kotlin.jvm.internal.Ref;
import app.settings2.SettingsTask;
import app.util.drawable.DrawableUtils;
import app.util.Logger;
import app.text.Strings;
import app.ui2.AppUtils;
import app.ui2.ClickSpan;
import app.util.anim.AnimUtils;
import app.util.view.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class LoginFragment extends BaseFragment<LoginBinding> {
    public boolean agreementChecked;
    public ActionCallback onAgreementChanged;

    @SuppressWarnings("ConstantConditions")
    public static final void sendVerificationCode(LoginFragment loginFragment) {
        String obj = ((LoginBinding) loginFragment.getBinding2()).accountInput.getText().toString();
        boolean x = Strings.contains(obj, "@");
        // e-mail accounts are sent without a country code
        ApiClient.getInstance().sendCheckCode(obj, x ? null : "86", 1, new GlobalCallback());
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the binding owns the returned root.
        View inflate = getInflater().inflate(R.layout.login_screen_layout, null, false);
        // id always holds the last view looked up, so the exception below names the first one that
        // is missing. If error_message is absent, for example, the message names error_message.
        int id = R.id.account_input;
        EditText editText = (EditText) ViewUtils.findViewByIdDeep(inflate, id);
        if (editText != null) {
            id = R.id.agreement_layout;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdDeep(inflate, id);
            if (linearLayout != null) {
                id = R.id.agreement_text;
                TextView textView = (TextView) ViewUtils.findViewByIdDeep(inflate, id);
                if (textView != null) {
                    id = R.id.check_agreement;
                    ImageView imageView = (ImageView) ViewUtils.findViewByIdDeep(inflate, id);
                    if (imageView != null) {
                        id = R.id.error_message;
                        TextView textView2 = (TextView) ViewUtils.findViewByIdDeep(inflate, id);
                        if (textView2 != null) {
                            id = R.id.next_step;
                            TextView textView3 = (TextView) ViewUtils.findViewByIdDeep(inflate, id);
                            if (textView3 != null) {
                                id = R.id.subtitle;
                                // subtitle and title must be present, but they are not passed to
                                // LoginBinding.
                                if ((TextView) ViewUtils.findViewByIdDeep(inflate, id) != null) {
                                    id = R.id.title;
                                    if ((TextView) ViewUtils.findViewByIdDeep(inflate, id) != null) {
                                        return new LoginBinding((ConstraintLayout) inflate, editText, linearLayout, textView, imageView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown whenever any required view lookup above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // Reports the uv_login event each time setupViews runs.
        AppUtils.reportEvent(requireContext(), "uv_login", null);
        ((LoginBinding) getBinding2()).accountInput.setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(requireContext(), 12.0f), new BackgroundStyle[0]));
        DrawableUtils.setRoundBackground(((LoginBinding) getBinding2()).nextStep, -16777216, AnimUtils.dpToPx(requireContext(), 34.0f));
        ((LoginBinding) getBinding2()).agreementText.setHighlightColor(0);
        TextView agreementText = ((LoginBinding) getBinding2()).agreementText;
        String tips = AppUtils.getLocalizedString(R.string.login_agreement_tips_text);
        Object[] args = new Object[2];
        SpannableString userAgreement = new SpannableString(AppUtils.getLocalizedString(R.string.user_agreement));
        // Each span covers the whole label; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // typed at its edges is not included.
        userAgreement.setSpan(new ClickSpan(-2712202, requireContext(), "pofiai://richContent?config=app-user-agreement"), 0, userAgreement.length(), 33);
        args[0] = userAgreement;
        SpannableString privacyPolicy = new SpannableString(AppUtils.getLocalizedString(R.string.privacy_policy));
        privacyPolicy.setSpan(new ClickSpan(-2712202, requireContext(), "pofiai://richContent?config=app-privacy-policy"), 0, privacyPolicy.length(), 33);
        args[1] = privacyPolicy;
        // args[0] (user agreement) and args[1] (privacy policy) fill the tips text in that order.
        agreementText.setText(Logger.format(tips, args));
        ((LoginBinding) getBinding2()).agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        DispatchTask dispatchTask = new DispatchTask(this, 6);
        ((LoginBinding) getBinding2()).agreementLayout.setOnClickListener(new ai.moduledetail.ActionClickListener(7, this, dispatchTask));
        // Invoked once right away so its effect is in place before the first tap; the same task is
        // shared with the next-step listener.
        dispatchTask.invoke();
        // This one flag is shared by InputTextWatcher, SettingsTask, ActionClickListener and,
        // later, AccountCheckCallback. It starts as true.
        Ref.BooleanRef flagHolder = new Ref.BooleanRef();
        flagHolder.element = true;
        // One SettingsTask instance is given to both the text watcher and the next-step listener,
        // so they act on the same object.
        SettingsTask settingsTask = new SettingsTask(2, flagHolder, this);
        TextView textView = ((LoginBinding) getBinding2()).accountInput;
        textView.addTextChangedListener(new InputTextWatcher(this, flagHolder, settingsTask));
        ((LoginBinding) getBinding2()).nextStep.setOnClickListener(new ActionClickListener(this, dispatchTask, flagHolder, settingsTask));
    }

    @SuppressWarnings("ConstantConditions")
    public static final int defaultCode = 0;
}
