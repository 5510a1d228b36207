/*
 * Runs the account-registration screen: it builds the view binding by looking up each required
 * view, styles the input and next-step button, and starts a geo query and a control-config request
 * whose results go to ContactsSwitchFunction callbacks. setupViews wires the first next-step click
 * handler; applyRegisterLayout later switches the screen into its register state and replaces that
 * handler. The fields inited, inputText and isEmailMode form state that the listeners and
 * callbacks read and write.
 */
package app.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.InputTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;

import app.databinding.RegisterBinding;
import app.util.drawable.DrawableUtils;
import api.ApiClient;
import api.InviteCheckCallback;
import app.util.view.ViewUtils;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Binding creation must succeed before setupViews or applyRegisterLayout run, since both read
 * views only through getBinding2.
 */
public final class RegisterFragment extends BaseFragment<RegisterBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set to true once applyRegisterLayout has switched the screen into its register layout;
     * nothing here ever resets it.
     */
    public boolean inited;

    /**
     * Starts empty; it is never written in this class, so only listeners or callbacks that receive
     * the fragment can change it.
     */
    public String inputText = "";
    /**
     * Chooses email input (true, the default) or phone input; applyRegisterLayout reads it for the
     * hint, the country-code prefix and the event name.
     */
    public boolean isEmailMode = true;

    /**
     * Static so callbacks holding the fragment can trigger it. Besides switching texts and hiding
     * the social and invite widgets, it reinstalls the next-step listener with mode 2, replacing
     * the mode 0 listener from setupViews because a view keeps only one click listener.
     */
    public static final void applyRegisterLayout(RegisterFragment registerFragment) {
        registerFragment.inited = true;
        TextView textView = ((RegisterBinding) registerFragment.getBinding2()).title;
        AnimUtils.changeText(textView, AppUtils.getLocalizedString(R.string.welcome_register_account_title), 0, false, 30);
        TextView textView2 = ((RegisterBinding) registerFragment.getBinding2()).subtitle;
        AnimUtils.changeText(textView2, AppUtils.getLocalizedString(R.string.welcome_join_ai_member), 0, false, 30);
        TextView textView3 = ((RegisterBinding) registerFragment.getBinding2()).nextStep;
        AnimUtils.changeText(textView3, AppUtils.getLocalizedString(R.string.next_step), 0, false, 30);
        // The divider views, social links and invite-code hint are hidden; the social layout gets
        // 0L where the others get 200L.
        View view = ((RegisterBinding) registerFragment.getBinding2()).l1;
        AnimUtils.animateGone(view, 200L, 6);
        View view2 = ((RegisterBinding) registerFragment.getBinding2()).l2;
        AnimUtils.animateGone(view2, 200L, 6);
        TextView textView4 = ((RegisterBinding) registerFragment.getBinding2()).followPofi;
        AnimUtils.animateGone(textView4, 200L, 6);
        LinearLayout linearLayout = ((RegisterBinding) registerFragment.getBinding2()).socialMediaLayout;
        AnimUtils.animateGone(linearLayout, 0L, 6);
        TextView textView5 = ((RegisterBinding) registerFragment.getBinding2()).noHaveInviteCode;
        AnimUtils.animateGone(textView5, 200L, 6);
        ((RegisterBinding) registerFragment.getBinding2()).accountInput.setText("");
        ((RegisterBinding) registerFragment.getBinding2()).accountInput.setHint(AppUtils.getLocalizedString(registerFragment.isEmailMode ? R.string.input_your_email_pls : R.string.input_your_phone_number_pls));
        // Only phone mode changes the country-code label and padding; email mode leaves them as
        // they already are.
        if (!registerFragment.isEmailMode) {
            TextView textView6 = ((RegisterBinding) registerFragment.getBinding2()).cnCountryCode;
            AnimUtils.animateVisible(textView6, 0L, 15);
            EditText editText = ((RegisterBinding) registerFragment.getBinding2()).accountInput;
            // Left padding of 50 dp leaves room for the country-code label shown at the input's
            // start; right padding becomes 20 dp, and top and bottom are kept.
            editText.setPadding(AnimUtils.dpToPxRounded(registerFragment.requireContext(), 50.0f), editText.getPaddingTop(), AnimUtils.dpToPxRounded(registerFragment.requireContext(), 20.0f), editText.getPaddingBottom());
        }
        // The reported event name depends on mode: uv_register_mail for email, uv_register_tel for
        // phone, with no extra parameters.
        AppUtils.reportEvent(registerFragment.requireContext(), registerFragment.isEmailMode ? "uv_register_mail" : "uv_register_tel", null);
        ((RegisterBinding) registerFragment.getBinding2()).nextStep.setOnClickListener(new RegisterClickListener(registerFragment, 2));
    }

    /**
     * Each required view is looked up in order. The first one missing causes a
     * NullPointerException naming its resource, so every ID listed must exist in the inflated
     * layout.
     */
    @Override // BaseFragment
    public final ViewBinding createBinding() {
        int id;
        View view = getInflater().inflate(R.layout.register_screen_layout, null, false);
        // id always holds the ID of the lookup currently being tried, which is what lets the error
        // below name the exact view that was absent.
        id = R.id.account_input;
        EditText accountInput = (EditText) ViewUtils.findViewByIdDeep(view, R.id.account_input);
        if (accountInput != null) {
            id = R.id.cn_country_code;
            TextView cnCountryCode = (TextView) ViewUtils.findViewByIdDeep(view, R.id.cn_country_code);
            if (cnCountryCode != null) {
                id = R.id.error_message;
                TextView errorMessage = (TextView) ViewUtils.findViewByIdDeep(view, R.id.error_message);
                if (errorMessage != null) {
                    id = R.id.follow_pofi;
                    TextView followPofi = (TextView) ViewUtils.findViewByIdDeep(view, R.id.follow_pofi);
                    if (followPofi != null) {
                        id = R.id.l1;
                        View l1 = ViewUtils.findViewByIdDeep(view, R.id.l1);
                        if (l1 != null) {
                            id = R.id.l2;
                            View l2 = ViewUtils.findViewByIdDeep(view, R.id.l2);
                            if (l2 != null) {
                                id = R.id.next_step;
                                TextView nextStep = (TextView) ViewUtils.findViewByIdDeep(view, R.id.next_step);
                                if (nextStep != null) {
                                    id = R.id.no_have_invite_code;
                                    TextView noHaveInviteCode = (TextView) ViewUtils.findViewByIdDeep(view, R.id.no_have_invite_code);
                                    if (noHaveInviteCode != null) {
                                        id = R.id.social_media_layout;
                                        LinearLayout socialMediaLayout = (LinearLayout) ViewUtils.findViewByIdDeep(view, R.id.social_media_layout);
                                        if (socialMediaLayout != null) {
                                            id = R.id.subtitle;
                                            TextView subtitle = (TextView) ViewUtils.findViewByIdDeep(view, R.id.subtitle);
                                            if (subtitle != null) {
                                                id = R.id.title;
                                                TextView title = (TextView) ViewUtils.findViewByIdDeep(view, R.id.title);
                                                if (title != null) {
                                                    return new RegisterBinding((ConstraintLayout) view, accountInput, cnCountryCode, errorMessage, followPofi, l1, l2, nextStep, noHaveInviteCode, socialMediaLayout, subtitle, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Expects the binding to exist already; it only styles views and registers requests and
     * listeners.
     */
    @Override // BaseFragment
    public final void setupViews() {
        ((RegisterBinding) getBinding2()).accountInput.setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(requireContext(), 12.0f), new BackgroundStyle[0]));
        TextView textView = ((RegisterBinding) getBinding2()).nextStep;
        // The next-step button gets an opaque black (-16777216 as an ARGB int) rounded background
        // with a 34 dp radius.
        DrawableUtils.setRoundBackground(textView, -16777216, AnimUtils.dpToPx(requireContext(), 34.0f));
        // Two independent requests are started here. Their results arrive through
        // ContactsSwitchFunction, mode 0 for the geo lookup and mode 1 for the config post, and
        // their order of arrival is not fixed by this code.
        ApiClient.getInstance().queryGeo(new ContactsSwitchFunction(this, 0));
        ApiClient httpManager = ApiClient.getInstance();
        ContactsSwitchFunction configFunction = new ContactsSwitchFunction(this, 1);
        // The config response is first passed through InviteCheckCallback before reaching the mode
        // 1 function; buildParams receives false.
        httpManager.post("/api/support/control/config", ApiClient.buildParams(false), new InviteCheckCallback(configFunction));
        ((RegisterBinding) getBinding2()).nextStep.setOnClickListener(new RegisterClickListener(this, 0));
        // Typed as a TextView although the view is an EditText; adding the watcher only needs the
        // TextView API.
        TextView editText = ((RegisterBinding) getBinding2()).accountInput;
        editText.addTextChangedListener(new InputTextWatcher(this, 2));
        ((RegisterBinding) getBinding2()).noHaveInviteCode.setOnClickListener(new RegisterClickListener(this, 1));
    }
}
