/*
 * Bottom slide dialog that lists the user's generation tickets from a GenerateTicketInfoBean.
 * getViewBinding inflates the layout and checks that every required view exists before it builds
 * the binding. onStateChanged then styles the sheet and wires the dismiss clicks. It also rebuilds
 * the ticket list as centred TextViews, one per ticket entry, each showing the ticket count and
 * the remaining days as enlarged spans inside a localized template. The list is cleared first, so
 * calling it again does not duplicate rows.
 */
package app.account;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GenerateTicketInfoBean;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

import app.base.BaseActivity;
import app.util.view.ViewUtils;
import app.util.drawable.DrawableUtils;
import app.util.Logger;
import api.ApiClient;
import app.databinding.GenerateTicketInfoBinding;
import app.gesture.SlideDialog;
import app.ui2.AppUtils;
import app.ui2.ColorStyleSpan;
import app.util.anim.AnimUtils;

public final class GenerateTicketSlideView extends SlideDialog {
    public final GenerateTicketInfoBean ticketInfo;

    /**
     * Looks up each required view in a fixed order and stops at the first one that is missing. n
     * always holds the id of the view being checked, so the exception names exactly that view.
     */
    @Override
    public GenerateTicketInfoBinding getViewBinding() {
        View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.generate_ticket_info_slide_view, null, false);
        int n = R.id.blur;
        BlurView blurView = (BlurView) ViewUtils.findViewByIdDeep(inflate, R.id.blur);
        if (blurView != null) {
            n = R.id.left_button;
            final TextView leftButton = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.left_button);
            if (leftButton != null) {
                n = R.id.rod_img;
                final View rodImg = ViewUtils.findViewByIdDeep(inflate, R.id.rod_img);
                if (rodImg != null) {
                    n = R.id.rod_layout;
                    final FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdDeep(inflate, R.id.rod_layout);
                    if (frameLayout != null) {
                        n = R.id.root_content;
                        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findViewByIdDeep(inflate, R.id.root_content);
                        if (constraintLayout != null) {
                            n = R.id.split_line_1;
                            final View splitLine = ViewUtils.findViewByIdDeep(inflate, R.id.split_line_1);
                            if (splitLine != null) {
                                n = R.id.subtitle;
                                final TextView textView = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.subtitle);
                                if (textView != null) {
                                    n = R.id.ticket_layout;
                                    final LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdDeep(inflate, R.id.ticket_layout);
                                    if (linearLayout != null) {
                                        n = R.id.title;
                                        final TextView textView2 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.title);
                                        if (textView2 != null) {
                                            // The blur, split line, subtitle and title views must
                                            // be present for the binding to be returned, even
                                            // though the binding is built from only six of the
                                            // views.
                                            return new GenerateTicketInfoBinding(rodImg, (FrameLayout) inflate, frameLayout, linearLayout, leftButton, constraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returns null. getResourceName turns the id in n into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * Recreates backgrounds and click listeners and rebuilds the ticket rows on every call. super
     * runs first, so the binding is already available when it is read below.
     */
    @Override
    public void onStateChanged() {
        super.onStateChanged();
        ((GenerateTicketInfoBinding) this.getBinding()).rootContent.setBackground(DrawableUtils.roundRect(-8816263, AnimUtils.dpToPx(this.getContext(), 32.0f)));
        final TextView leftButton = ((GenerateTicketInfoBinding) this.getBinding()).leftButton;
        final Context context = this.getContext();
        DrawableUtils.applyRoundedTextBackground(leftButton, -1, AnimUtils.dpToPx(context, 34.0f));
        final View rodImg = ((GenerateTicketInfoBinding) this.getBinding()).rodImg;
        // A white colour at 35% alpha for the drag handle, with 3dp rounded corners.
        final int withAlpha = ApiClient.withAlpha(-1, 0.35f);
        final Context context2 = this.getContext();
        rodImg.setBackground(DrawableUtils.roundRect(withAlpha, AnimUtils.dpToPx(context2, 3.0f)));
        final TextView leftButton2 = ((GenerateTicketInfoBinding) this.getBinding()).leftButton;
        com.bumptech.glide.e_2.J(leftButton2);
        ((GenerateTicketInfoBinding) this.getBinding()).leftButton.setOnClickListener(new DismissClickListener2(this, 0));
        ((GenerateTicketInfoBinding) this.getBinding()).rodLayout.setOnClickListener(new DismissClickListener2(this, 1));
        ((GenerateTicketInfoBinding) this.getBinding()).ticketLayout.removeAllViews();
        // A null list leaves the ticket layout empty, because it was cleared just above.
        final List<GenerateTicketInfoBean.GenerateTicketData> data = this.ticketInfo.getData();
        if (data != null) {
            for (final GenerateTicketInfoBean.GenerateTicketData next : data) {
                // Entries without a count or without remaining days are skipped and do not use up
                // one of the five rows.
                if (next.getCount() == null) {
                    continue;
                }
                if (next.getRemainingDay() == null) {
                    continue;
                }
                // At most five ticket rows are shown
                if (((GenerateTicketInfoBinding) this.getBinding()).ticketLayout.getChildCount() >= 5) {
                    // continue rather than break, so the remaining entries are still visited but
                    // none of them is added.
                    continue;
                }
                final ViewGroup viewGroup = ((GenerateTicketInfoBinding) this.getBinding()).ticketLayout;
                // Unboxed safely here, because both values were null-checked above.
                final int intValue = next.getCount();
                final int intValue2 = next.getRemainingDay();
                final String text = String.valueOf(intValue);
                final String text2 = String.valueOf(intValue2);
                final Context context3 = this.getContext();
                final TextView element = new TextView(context3);
                // 17 is Gravity.CENTER, and the text size unit 2 is TypedValue.COMPLEX_UNIT_SP, so
                // the row text is centred at 14sp.
                element.setGravity(17);
                element.setTextColor(-1);
                element.setTextSize(2, 14.0f);
                // The template gets two arguments in order: the count span first and the
                // remaining-days span second.
                final String localizedString = AppUtils.getLocalizedString(R.string.generate_ticket_remaning_item_tips);
                final Object[] array = { null, null };
                SpannableString obj = new SpannableString(text);
                final Context context4 = this.getContext();
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole
                // number string.
                obj.setSpan(new ColorStyleSpan(context4, -1), 0, text.length(), 33);
                // The true flag means 20 is read in dp, so with a count of 3 and 7 days, both "3"
                // and "7" are drawn at 20dp inside the 14sp row.
                obj.setSpan(new AbsoluteSizeSpan(20, true), 0, text.length(), 33);
                array[0] = obj;
                SpannableString obj2 = new SpannableString(text2);
                final Context context5 = this.getContext();
                obj2.setSpan(new ColorStyleSpan(context5, -1), 0, text2.length(), 33);
                obj2.setSpan(new AbsoluteSizeSpan(20, true), 0, text2.length(), 33);
                array[1] = obj2;
                // Logger.format receives the template and both spans, and its result becomes the
                // row's text.
                element.setText(Logger.format(localizedString, array));
                viewGroup.addView(element);
            }
        }
    }

    /**
     * The bean is kept as-is and read again on each onStateChanged, so the rows reflect its
     * contents at that moment.
     */
    public GenerateTicketSlideView(final BaseActivity baseActivity, final GenerateTicketInfoBean ticketInfo) {
        super(baseActivity, -2, true, false, 240);
        this.ticketInfo = ticketInfo;
    }
}
