/*
 * Full-height slide dialog where the user enters the verification code sent to a phone number or
 * email. Each time onStateChanged runs, it rebinds four LoginClickListener actions (close, back,
 * resend, next) and restyles the views. It also restarts a 60-second resend countdown. The
 * countdown is driven by a java.util.Timer whose CountdownTask lowers the shared countdown field
 * every second. onCollapse cancels that timer, and startCountdown replaces it. showError marks the
 * input with a red border, and onVerifySuccess broadcasts the login events before closing the
 * dialog.
 */
package app.account;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.InputTextWatcher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import app.base.BaseActivity;
import app.util.view.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import app.util.drawable.DrawableUtils;
import app.databinding.SingleInputBinding;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.event.LinkedRespEvent;
import app.event.LoginEvent;
import app.gesture.SlideDialog;
import kotlin.text.StringsKt;
import app.util.anim.AnimUtils;

public final class VerifyCodeDialog extends SlideDialog {
    public final BaseActivity activity;
    /**
     * Phone number or email the code was sent to. Whether it contains '@' decides isEmail.
     */
    public final String account;
    public final String inviteCode;
    public final int type;
    public final boolean isEmail;
    /**
     * Seconds left before a resend is allowed. It starts at 5 in the constructor, startCountdown
     * resets it to 60, and each CountdownTask run lowers it on the timer thread.
     */
    public int countdown;
    /**
     * The only live timer. startCountdown cancels and replaces it, and onCollapse cancels it.
     */
    public Timer countdownTimer;
    /**
     * Kept so a later onStateChanged can remove the old watcher before adding a new one; without
     * this, every state change would stack another watcher on the input.
     */
    private TextWatcher codeWatcher;
    
    public static final int DEFAULT_FLAG = 0;
    /**
     * The height is the screen height minus 15dp. isEmail uses a case-sensitive search, which
     * makes no difference for '@'.
     */
    public VerifyCodeDialog(final BaseActivity baseActivity, final String account, final String inviteCode, final int type) {
        super(baseActivity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(baseActivity, 15.0f), false, false, 240);
        this.activity = baseActivity;
        this.account = account;
        this.inviteCode = inviteCode;
        this.type = type;
        this.isEmail = StringsKt.contains(account, "@", false);
        this.countdown = 5;
    }

    public VerifyCodeDialog(final BaseActivity baseActivity, final String account, final int type) {
        // Uses an empty invite code when none is given.
        this(baseActivity, account, "", type);
    }

    /**
     * Checks each required view in turn, with n holding the id currently being looked up so the
     * exception names the first one missing. The country code, subtitle and title views must exist
     * even though the binding is not built with them.
     */
    @Override
    public SingleInputBinding getViewBinding() {
        final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.verify_code_layout, null, false);
        int n = R.id.account_input;
        final EditText editText = (EditText) ViewUtils.findViewByIdDeep(inflate, R.id.account_input);
        if (editText != null) {
            n = R.id.back;
            final CardView cardView = (CardView) ViewUtils.findViewByIdDeep(inflate, R.id.back);
            if (cardView != null) {
                n = R.id.bottom_layout;
                final LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdDeep(inflate, R.id.bottom_layout);
                if (linearLayout != null) {
                    n = R.id.close;
                    final View closeView = ViewUtils.findViewByIdDeep(inflate, R.id.close);
                    if (closeView != null) {
                        n = R.id.cn_country_code;
                        final TextView textView = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.cn_country_code);
                        if (textView != null) {
                            n = R.id.error_message;
                            final TextView textView2 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.error_message);
                            if (textView2 != null) {
                                n = R.id.next_step;
                                final TextView textView3 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.next_step);
                                if (textView3 != null) {
                                    n = R.id.resend_verify;
                                    final TextView textView4 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.resend_verify);
                                    if (textView4 != null) {
                                        n = R.id.subtitle;
                                        final TextView textView5 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.subtitle);
                                        if (textView5 != null) {
                                            n = R.id.title;
                                            final TextView textView6 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.title);
                                            if (textView6 != null) {
                                                return new SingleInputBinding((ConstraintLayout)inflate, editText, cardView, linearLayout, closeView, textView2, textView3, textView4);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public void onStateChanged() {
        super.onStateChanged();
        ((SingleInputBinding) this.getBinding()).close.setOnClickListener(new LoginClickListener(this, 0));
        ((SingleInputBinding) this.getBinding()).back.setOnClickListener(new LoginClickListener(this, 1));
        final View root = ((SingleInputBinding) this.getBinding()).root;
        // Only the top corners are rounded
        final float[] array = new float[8];
        array[0] = AnimUtils.dpToPx(this.getContext(), 32.0f);
        array[1] = AnimUtils.dpToPx(this.getContext(), 32.0f);
        array[2] = AnimUtils.dpToPx(this.getContext(), 32.0f);
        array[3] = AnimUtils.dpToPx(this.getContext(), 32.0f);
        array[4] = 0.0f;
        array[5] = 0.0f;
        array[6] = 0.0f;
        array[7] = 0.0f;
        root.setBackground(DrawableUtils.cornerRect(array, -1));
        // Restarts the countdown at 60 on every state change, cancelling any countdown already
        // running.
        this.startCountdown();
        final TextView nextStep = ((SingleInputBinding) this.getBinding()).nextStep;
        final Context context = this.getContext();
        DrawableUtils.applyRoundedTextBackground(nextStep, -16777216, AnimUtils.dpToPx(context, 34.0f));
        final View accountInput = ((SingleInputBinding) this.getBinding()).accountInput;
        final int fillColor = -1052689;
        final Context context2 = this.getContext();
        final float dpToPx = AnimUtils.dpToPx(context2, 12.0f);
        final BackgroundStyle[] array2 = new BackgroundStyle[0];
        accountInput.setBackground(new RoundBackground(fillColor, dpToPx, array2));
        ((SingleInputBinding) this.getBinding()).resendVerify.setOnClickListener(new LoginClickListener(this, 2));
        final TextView accountInput2 = ((SingleInputBinding) this.getBinding()).accountInput;
        // Swaps out the previous watcher so exactly one InputTextWatcher is attached to the input.
        if (this.codeWatcher != null) {
            accountInput2.removeTextChangedListener(this.codeWatcher);
        }
        this.codeWatcher = new InputTextWatcher(this, 5);
        accountInput2.addTextChangedListener(this.codeWatcher);
        // The next-step listener is set only once, so later calls keep the first
        // LoginClickListener instead of replacing it.
        if (((SingleInputBinding) this.getBinding()).nextStep.hasOnClickListeners()) {
            return;
        }
        ((SingleInputBinding) this.getBinding()).nextStep.setOnClickListener(new LoginClickListener(this, 3));
    }

    /**
     * Stops the countdown ticks when the dialog collapses, but leaves countdown at whatever value
     * it had reached.
     */
    @Override
    public void onCollapse() {
        AnimUtils.hideKeyboard(this.getContext(), this.getWindowToken());
        final Timer countdownTimer = this.countdownTimer;
        if (countdownTimer != null) {
            final Timer timer = countdownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Both events go through the default EventBus before the dialog is dismissed, so subscribers
     * receive them even as it closes.
     */
    public final void onVerifySuccess() {
        EventBus.getDefault().post(new LinkedRespEvent());
        EventBus.getDefault().post(new LoginEvent());
        dismiss();
    }

    /**
     * A null-free message that is empty or only whitespace is ignored, leaving any earlier error
     * text and border unchanged. Otherwise the text is shown, and the input gets the same 12dp
     * fill plus a 1dp stroke.
     */
    public final void showError(final String msg) {
        if (StringsKt.isBlank(msg)) {
            return;
        }
        ((SingleInputBinding) this.getBinding()).errorMessage.setText(msg);
        final int fillColor = -1052689;
        final BaseActivity activity = this.activity;
        final float dpToPx = AnimUtils.dpToPx(activity, 12.0f);
        final RoundBackground roundBackground = new RoundBackground(fillColor, dpToPx, new BackgroundStyle[] { new BackgroundStyle(-65536, AnimUtils.dpToPx(activity, 1.0f)) });
        final View accountInput = ((SingleInputBinding) this.getBinding()).accountInput;
        accountInput.setBackground(roundBackground);
    }

    /**
     * A cancelled Timer cannot take new tasks, so the old one is discarded and a fresh one is
     * created. Any exception from cancel is ignored. The resend button fades to 35% alpha over 200
     * ms while the countdown runs.
     */
    public final void startCountdown() {
        final Timer countdownTimer = this.countdownTimer;
        if (countdownTimer != null) {
            final Timer timer = countdownTimer;
            if (timer != null) {
                try {
                    timer.cancel();
                }
                catch (Exception ex) {}
            }
            this.countdownTimer = null;
        }
        ((SingleInputBinding) this.getBinding()).resendVerify.animate().alpha(0.35f).setDuration(200L).start();
        this.countdown = 60;
        final Timer newTimer = new Timer();
        this.countdownTimer = newTimer;
        final CountdownTask task = new CountdownTask(this);
        final long period = TimeUnit.SECONDS.toMillis(1L);
        // Zero delay with a 1000 ms period means the first tick runs at once, so countdown reads
        // 59 almost immediately and then drops by one each second.
        newTimer.schedule(task, 0L, period);
    }
}
