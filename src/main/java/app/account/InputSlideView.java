/*
 * Shows a slide-up form with one text field. The constructor takes five display strings, and
 * onStateChanged copies them into the views bound by getViewBinding, styles the field and buttons,
 * and attaches click and text-change listeners. showError marks the field with a message and a red
 * border. When eventBusEnabled is set, onSlide registers the dialog with the default EventBus and
 * onCollapse unregisters it; while registered, a LinkedRespEvent with action 1 closes the dialog.
 * onCollapse also hides the soft keyboard.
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

import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.base.BaseActivity;
import app.databinding.EditInputBinding;
import app.util.drawable.DrawableUtils;
import app.event.LinkedRespEvent;
import app.gesture.SlideDialog;
import app.panel.ClickHandler;
import app.util.anim.AnimUtils;
import com.renlefen.ai.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
public final class InputSlideView extends SlideDialog {
    public static final int DEFAULT_FLAG = 0;
    public final BaseActivity activity;
    /**
     * One flag guards both the register in onSlide and the unregister in onCollapse, so the two
     * calls stay paired for this dialog.
     */
    public final boolean eventBusEnabled;
    public final String hint;
    public final String inputValue;
    public final String nextButtonText;
    public final String subtitle;
    public final String title;

    @Override
    public final void onCollapse() {
        if (eventBusEnabled) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Uses this view's window token to close the soft keyboard opened for the text field when
        // the sheet collapses.
        AnimUtils.hideKeyboard(context, getWindowToken());
    }

    @Override
    public final void onSlide() {
        if (eventBusEnabled) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStateChanged() {
        super.onStateChanged();
        View view = ((EditInputBinding) getBinding()).a;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Four conversions of the same 32 dp value give four equal numbers. They fill the first
        // four of the eight corner-radius entries, and the remaining four are 0, so only part of
        // the header is rounded.
        float pxToTest = AnimUtils.dpToPx(context, 32.0f);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        float pxToTest2 = AnimUtils.dpToPx(context2, 32.0f);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        float pxToTest3 = AnimUtils.dpToPx(context3, 32.0f);
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        view.setBackground(DrawableUtils.cornerRect(
                new float[]{pxToTest, pxToTest2, pxToTest3, AnimUtils.dpToPx(context4, 32.0f),
                        0.0f, 0.0f, 0.0f, 0.0f},
                0xFFFFFFFF));
        ((EditInputBinding) getBinding()).c.setOnClickListener(new DialogClickListener(this, 0));
        ((EditInputBinding) getBinding()).d.setOnClickListener(new DialogClickListener(this, 1));
        ((EditInputBinding) getBinding()).b.setHint(hint);
        ((EditInputBinding) getBinding()).i.setText(title);
        ((EditInputBinding) getBinding()).g.setText(subtitle);
        ((EditInputBinding) getBinding()).f.setText(inputValue);
        ((EditInputBinding) getBinding()).h.setText(nextButtonText);
        // InputTextWatcher of kind 3 is tied to this dialog and added to the account input field,
        // the same field that receives the hint.
        EditText editText = ((EditInputBinding) getBinding()).b;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.accountInput");
        editText.addTextChangedListener(new InputTextWatcher(this, 3));
        TextView textView = ((EditInputBinding) getBinding()).h;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.nextStep");
        // -16777216 is 0xFF000000, opaque black, used with 34 dp corners as the next button's
        // background.
        DrawableUtils.applyRoundBackground(textView, -16777216, AnimUtils.dpToPx(activity, 34.0f));
        EditText editText2 = ((EditInputBinding) getBinding()).b;
        BaseActivity baseActivity = activity;
        // -1052689 is 0xFFEFEFEF. The empty BackgroundStyle array gives the plain field background
        // with no border; showError swaps it for one with a border.
        editText2.setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(baseActivity, 12.0f), new BackgroundStyle[0]));
        // ClickHandler kind 9 is installed only when the next button has no listener yet, so a
        // listener attached before this runs is kept.
        if (!((EditInputBinding) getBinding()).h.hasOnClickListeners()) {
            ((EditInputBinding) getBinding()).h.setOnClickListener(new ClickHandler(9));
        }
    }

    public final void showError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // Input that StringsKt.isBlank accepts is ignored, leaving any earlier error text and
        // border in place.
        if (StringsKt.isBlank(str)) {
            return;
        }
        ((EditInputBinding) getBinding()).e.setText(str);
        // Replaces the field background with the same 0xFFEFEFEF fill and 12 dp radius plus one
        // BackgroundStyle: -65536, which is 0xFFFF0000 (opaque red), at 1 dp. Neither the text nor
        // the border is reset by this method.
        EditText editText = ((EditInputBinding) getBinding()).b;
        BaseActivity baseActivity = activity;
        editText.setBackground(new RoundBackground(-1052689, AnimUtils.dpToPx(baseActivity, 12.0f),
                new BackgroundStyle[]{
                        new BackgroundStyle(-65536, AnimUtils.dpToPx(baseActivity, 1.0f))}));
    }

    /**
     * With no threadMode given, EventBus delivers this on the thread that posted the event, and
     * only while the dialog is registered.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void linkedResponseEvent(LinkedRespEvent linkedRespEvent) {
        Intrinsics.checkNotNullParameter(linkedRespEvent, "event");
        // Only action 1 closes the dialog; events with any other action are ignored.
        if (linkedRespEvent.action == 1) {
            dismiss();
        }
    }

    @Override
    public EditInputBinding getViewBinding() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.common_input_slide_view, null, false);
        // i tracks the ID being looked up, so the exception below names the first of the eight
        // required views that is missing.
        int i = R.id.account_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.back;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                i = R.id.close;
                View close = ViewBindings.findChildViewById(view, i);
                if (close != null) {
                    i = R.id.error_message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.input_subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.input_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.next_step;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.top_title;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        return new EditInputBinding((ConstraintLayout) view, editText,
                                                cardView, close, textView,
                                                textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if next_step is absent, i equals R.id.next_step and the message carries its
        // full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public InputSlideView(BaseActivity baseActivity, String str, String str2, String str3, String str4, String str5, boolean z) {
        // The height is the screen height minus 15 dp rounded to pixels: on a 2400 px screen at
        // density 3 that is 2400 - 45 = 2355 px. The boolean z goes to SlideDialog, not to
        // eventBusEnabled.
        super(baseActivity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(baseActivity, 15.0f), false, z, 240);
        this.activity = baseActivity;
        this.title = str;
        this.subtitle = str2;
        this.inputValue = str3;
        this.hint = str4;
        this.nextButtonText = str5;
        this.eventBusEnabled = false;
    }
}
