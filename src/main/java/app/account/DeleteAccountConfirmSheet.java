/*
 * Builds the account-deletion confirmation sheet: a near-full-height SlideDialog with a warning
 * text, four numbered tips, and cancel and confirm buttons. getViewBinding inflates and checks the
 * layout, and onStateChanged reports a view event, sets up the mask, styles the views and attaches
 * DeleteAccountClickListener instances whose action numbers pick dismissal or the deletion
 * request. confirm() starts that same request without a tap by calling the confirm button's
 * listener directly.
 */
package app.account;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.renlefen.ai.R;

import java.util.Arrays;

import api.ApiClient;
import app.base.BaseActivity;
import app.util.view.ViewUtils;
import app.databinding.DeleteAccountConfirmBinding;
import app.gesture.SlideDialog;
import app.ui2.AppUtils;
import app.ui2.ClickSpan;
import app.util.drawable.DrawableUtils;
import app.util.Logger;
import app.util.anim.AnimUtils;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;

public final class DeleteAccountConfirmSheet extends SlideDialog {
    public final BaseActivity activity4;

    public DeleteAccountConfirmSheet(BaseActivity baseActivity) {
        // The second base-class argument is the screen height less 15 dp, rounded, so the size is
        // computed once when the sheet is built.
        super(baseActivity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(baseActivity, 15.0f), false, true, 240);
        ViewUtils.checkParameterIsNotNull(baseActivity, "activity");
        this.activity4 = baseActivity;
    }

    /** Confirms the deletion as the confirm button does: sends the request. */
    public final void confirm() {
        // Action 3 falls into the listener's default branch, which never reads the view passed in;
        // passing the confirm button only matches what a real click would supply.
        new DeleteAccountClickListener(this, 3).onClick(((DeleteAccountConfirmBinding) getBinding()).confirmDelete);
    }

    @Override
    public void onStateChanged() {
        // The view event is reported on every call, before the base class runs its own handling.
        AppUtils.reportEvent(this.activity4, "uv_myaccount_cancellation_Section2", null);
        super.onStateChanged();
        setMaskViewColor(ApiClient.withAlpha(ViewCompat.MEASURED_STATE_MASK, 0.2f));
        setupMask();
        ConstraintLayout constraintLayout = ((DeleteAccountConfirmBinding) getBinding()).rootView;
        // The first four radius values are 32 dp and the last four are 0, giving a rounded shape
        // only where DrawableUtils.cornerRect maps those first entries.
        float[] fArr = new float[8];
        Context context = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context, "context");
        fArr[0] = AnimUtils.dpToPx(context, 32.0f);
        Context context2 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context2, "context");
        fArr[1] = AnimUtils.dpToPx(context2, 32.0f);
        Context context3 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context3, "context");
        fArr[2] = AnimUtils.dpToPx(context3, 32.0f);
        Context context4 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context4, "context");
        fArr[3] = AnimUtils.dpToPx(context4, 32.0f);
        fArr[4] = 0.0f;
        fArr[5] = 0.0f;
        fArr[6] = 0.0f;
        fArr[7] = 0.0f;
        constraintLayout.setBackground(DrawableUtils.cornerRect(fArr, -1));
        ((DeleteAccountConfirmBinding) getBinding()).back.setOnClickListener(new DeleteAccountClickListener(this, 0));
        ((DeleteAccountConfirmBinding) getBinding()).close.setOnClickListener(new DeleteAccountClickListener(this, 1));
        TextView textView = ((DeleteAccountConfirmBinding) getBinding()).cancel;
        BackgroundStyle[] backgroundStyleArr = new BackgroundStyle[1];
        Context context5 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context5, "context");
        // The cancel button gets a RoundBackground with fill -1 and a 34 dp radius, plus one
        // BackgroundStyle of colour -3355444 and width 1 dp.
        backgroundStyleArr[0] = new BackgroundStyle(-3355444, AnimUtils.dpToPx(context5, 1.0f));
        Context context6 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context6, "context");
        textView.setBackground(new RoundBackground(-1, AnimUtils.dpToPx(context6, 34.0f), backgroundStyleArr));
        TextView textView2 = ((DeleteAccountConfirmBinding) getBinding()).confirmDelete;
        ViewUtils.checkExpressionValueIsNotNull(textView2, "binding.confirmDelete");
        Context context7 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context7, "context");
        // The confirm button uses the same 34 dp radius as cancel so the two match in shape, but
        // it has a solid fill of -65536 and no BackgroundStyle.
        DrawableUtils.setTextViewBackground(textView2, -65536, AnimUtils.dpToPx(context7, 34.0f));
        TextView textView3 = ((DeleteAccountConfirmBinding) getBinding()).t1;
        String localizedString = AppUtils.getLocalizedString(R.string.delete_account_confirm_text_append);
        Object[] objArr = new Object[1];
        // The quoted confirmation phrase becomes its own SpannableString so that ClickSpan can
        // cover it alone; Logger.format then places it into the localized template as the single
        // argument.
        SpannableString spannableString = new SpannableString(AppUtils.getLocalizedString(R.string.quote_confirm_delete_account));
        Context context8 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context8, "context");
        // The span runs from 0 to the full length of the phrase, so none of the surrounding
        // template text gets the span.
        spannableString.setSpan(new ClickSpan(context8), 0, spannableString.length(), 33);
        objArr[0] = spannableString;
        textView3.setText(Logger.format(localizedString, objArr));
        ((DeleteAccountConfirmBinding) getBinding()).cancel.setOnClickListener(new DeleteAccountClickListener(this, 2));
        // The tips come from four string resources in a fixed order; the loop bound of 4 must
        // change together with this array.
        String[] strArr = new String[]{AppUtils.getLocalizedString(R.string.delete_account_confirm_tips1), AppUtils.getLocalizedString(R.string.delete_account_confirm_tips2), AppUtils.getLocalizedString(R.string.delete_account_confirm_tips3), AppUtils.getLocalizedString(R.string.delete_account_confirm_tips4)};
        int i = 0;
        int i2 = 0;
        // i walks the array and i3 = i2 + 1 gives the printed number, so the texts read "1.<tip1>"
        // to "4.<tip4>", with no space after the dot.
        while (i < 4) {
            String str = strArr[i];
            int i3 = i2 + 1;
            ViewGroup linearLayout = ((DeleteAccountConfirmBinding) getBinding()).deleteAccountTipsLayout;
            Context context9 = getContext();
            TextView textView4 = new TextView(context9);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 14 sp and follows the user's
            // font-size setting.
            textView4.setTextSize(2, 14.0f);
            textView4.setTextColor(-14540254);
            String format = String.format("%d.%s", Arrays.copyOf(new Object[]{Integer.valueOf(i3), str}, 2));
            ViewUtils.checkExpressionValueIsNotNull(format, "format(format, *args)");
            textView4.setText(format);
            // addView appends, so the tips follow whatever children deleteAccountTipsLayout
            // already holds, and each call of this method adds four more views.
            linearLayout.addView(textView4);
            i++;
            i2 = i3;
        }
        ((DeleteAccountConfirmBinding) getBinding()).confirmDelete.setOnClickListener(new DeleteAccountClickListener(this, 3));
    }

    @Override
    public DeleteAccountConfirmBinding getViewBinding() {
        // Inflating with no parent returns the detached root, which the binding below casts to
        // ConstraintLayout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.delete_account_confirm_slide_view, null, false);
        // i tracks the ID of the lookup in progress, so the exception below names the first view
        // found missing.
        int i = R.id.back;
        CardView cardView = (CardView) ViewUtils.findViewByIdDeep(inflate, R.id.back);
        if (cardView != null) {
            i = R.id.cancel;
            TextView textView = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.cancel);
            if (textView != null) {
                i = R.id.close;
                View findViewByIdDeep = ViewUtils.findViewByIdDeep(inflate, R.id.close);
                if (findViewByIdDeep != null) {
                    i = R.id.confirm_delete;
                    TextView textView2 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.confirm_delete);
                    if (textView2 != null) {
                        i = R.id.delete_account_tips_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdDeep(inflate, R.id.delete_account_tips_layout);
                        if (linearLayout != null) {
                            i = R.id.t1;
                            TextView textView3 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.t1);
                            if (textView3 != null) {
                                i = R.id.top_title;
                                if (((TextView) ViewUtils.findViewByIdDeep(inflate, R.id.top_title)) != null) {
                                    // top_title is checked only for presence; the binding keeps
                                    // the root and the six views that onStateChanged uses.
                                    DeleteAccountConfirmBinding deleteAccountConfirmBinding = new DeleteAccountConfirmBinding((ConstraintLayout) inflate, cardView, textView, findViewByIdDeep, textView2, linearLayout, textView3);
                                    return deleteAccountConfirmBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if confirm_delete is absent, i was last set to R.id.confirm_delete and the
        // message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
