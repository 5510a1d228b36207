/*
 * Builds the slide-up account deletion dialog on top of SlideDialog. getViewBinding inflates the
 * layout and checks that each required view exists. onStateChanged then reports an analytics
 * event, styles the sheet and fills in four numbered warning tips. It also wires the back, close,
 * confirm and agreement controls, and turns the agreement question into a tappable link inside a
 * localized sentence. The constructor keeps the activity, token and source in public final fields,
 * and checkAgreement is the flag that setCheckAgreement writes.
 */
package app.account;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;

import java.util.Arrays;

import ai.moduledetail.ActionClickListener;
import app.base.BaseActivity;
import app.datastore.DispatchTask;
import app.gesture.SlideDialog;
import app.ui2.AppUtils;
import app.ui2.ClickSpan;
import app.util.anim.AnimUtils;
import api.ApiClient;
import app.databinding.ShareLayoutBinding;
import app.util.drawable.DrawableUtils;
import app.util.Logger;

import androidx.viewbinding.ViewBindings;
public final class DeleteAccountDialog extends SlideDialog<ShareLayoutBinding> {

    public final BaseActivity activity;
    public final String source;
    public static final int DEFAULT_VALUE = 0;
    public final String token;
    /**
     * Starts false as a Java field default and is changed in this class only through
     * setCheckAgreement.
     */
    public boolean checkAgreement;

    @Override
    public final void onStateChanged() {
        // The event is reported each time this method runs, with null as its extra data.
        AppUtils.reportEvent(activity, "uv_myaccount_cancellation_Section1", null);
        super.onStateChanged();
        // The mask colour is -16777216 at 20% alpha, built by ApiClient.withAlpha, and it is set
        // before setupMask is called.
        setMaskViewColor(ApiClient.withAlpha(-16777216, 0.2f));
        setupMask();
        View view = getBinding().rootView;
        // only the top corners are rounded
        float[] fArr = new float[8];
        Context context = getContext();
        // Each of the four leading entries is 32dp converted to pixels for this context, and the
        // last four stay zero. The eight values then go to DrawableUtils.cornerRect with fill
        // colour -1.
        fArr[0] = AnimUtils.dpToPx(context, 32f);
        Context context2 = getContext();
        fArr[1] = AnimUtils.dpToPx(context2, 32f);
        Context context3 = getContext();
        fArr[2] = AnimUtils.dpToPx(context3, 32f);
        Context context4 = getContext();
        fArr[3] = AnimUtils.dpToPx(context4, 32f);
        fArr[4] = 0f;
        fArr[5] = 0f;
        fArr[6] = 0f;
        fArr[7] = 0f;
        view.setBackground(DrawableUtils.cornerRect(fArr, -1));
        // Back and close share one listener class and are told apart only by the index 0 or 1; the
        // confirm button uses index 2 further down.
        getBinding().back.setOnClickListener(new DeleteAccountClickListener2(this, 0));
        getBinding().close.setOnClickListener(new DeleteAccountClickListener2(this, 1));
        // View.post puts the runnable on the main thread's queue, so it runs after this setup
        // method returns rather than during it; the runnable is built from this dialog and index
        // 15.
        getBinding().importantTips.post(new androidx.activity.PostedActionRunnable(this, 15));
        TextView textView = getBinding().confirmDelete;
        Context context5 = getContext();
        // The confirm button gets colour -53200 with a 34dp value through applyTextStyle. The tips
        // box below uses the same colour with a 4dp corner.
        DrawableUtils.applyTextStyle(textView, -53200, AnimUtils.dpToPx(context5, 34f));
        View importantTips = getBinding().importantTips;
        Context context6 = getContext();
        importantTips.setBackground(DrawableUtils.roundRect(-53200, AnimUtils.dpToPx(context6, 4f)));
        // One DispatchTask instance is shared. It goes to the agreement row's click listener and
        // is also executed once right after the tips are added, before any tap.
        DispatchTask importantTips2 = new DispatchTask(this, 10);
        String[] localizedString = new String[]{AppUtils.getLocalizedString(R.string.delete_account_tips_1), AppUtils.getLocalizedString(R.string.delete_account_tips_2), AppUtils.getLocalizedString(R.string.delete_account_tips_3), AppUtils.getLocalizedString(R.string.delete_account_tips_4)};

        // one numbered line per tip
        int i = 0;
        for (String str2 : localizedString) {
            i++;
            ViewGroup content2 = getBinding().deleteAccountTipsLayout;
            Context context7 = getContext();
            TextView textView3 = new TextView(context7);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 14sp and follows the user's
            // font scale.
            textView3.setTextSize(2, 14f);
            textView3.setTextColor(-14540254);
            // Numbering starts at 1 because i is incremented before formatting. The third tip, for
            // example, becomes "3." followed directly by its text with no space. Arrays.copyOf
            // with length 2 only copies the two-element argument array.
            String tipText = String.format("%d.%s", Arrays.copyOf(new Object[]{Integer.valueOf(i), str2}, 2));
            textView3.setText(tipText);
            // Rows are appended to deleteAccountTipsLayout without clearing it first, so running
            // this method again on the same binding adds a second set of tips.
            content2.addView(textView3);
        }
        getBinding().agreementLayout.setOnClickListener(new ActionClickListener(12, this, importantTips2));
        importantTips2.execute();
        getBinding().confirmDelete.setOnClickListener(new DeleteAccountClickListener2(this, 2));
        // A highlight colour of 0 is fully transparent, so tapping the link leaves no coloured
        // selection behind.
        getBinding().agreementText.setHighlightColor(0);
        // LinkMovementMethod is what passes touches in a TextView on to its clickable spans;
        // without it the span built below would get no taps.
        getBinding().agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView222 = getBinding().agreementText;
        String localizedString2 = AppUtils.getLocalizedString(R.string.read_and_agree_append);
        Object[] objArr = new Object[1];
        String source = AppUtils.getLocalizedString(R.string.ai_delete_account_agreement_q);
        SpannableString spannableString = new SpannableString(source);
        Context context8 = getContext();
        // The span runs from index 0 to the full length of the question, so the whole phrase
        // carries the richContent URI for the logout agreement.
        spannableString.setSpan(new ClickSpan(-2712202, context8, "pofiai://richContent?config=app-logout-agreement"), 0, spannableString.length(), 33);
        objArr[0] = spannableString;
        // Logger.format inserts the spanned question as the single argument of the
        // read_and_agree_append template, which places the link inside the localized sentence.
        textView222.setText(Logger.format(localizedString2, objArr));
    }

    @Override
    public final ShareLayoutBinding getViewBinding() {
        // The layout is inflated without a parent, so no container layout params are applied at
        // this point.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.delete_account_slide_view, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names the first view that is missing.
        int i = R.id.agreement_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.agreement_layout);
        if (linearLayout != null) {
            i = R.id.agreement_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.agreement_text);
            if (textView != null) {
                i = R.id.back;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.back);
                if (cardView != null) {
                    i = R.id.check_agreement;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.check_agreement);
                    if (imageView != null) {
                        i = R.id.close;
                        View findViewByIdDeep = ViewBindings.findChildViewById(inflate, R.id.close);
                        if (findViewByIdDeep != null) {
                            i = R.id.confirm_delete;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.confirm_delete);
                            if (textView2 != null) {
                                i = R.id.delete_account_tips_content;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.delete_account_tips_content);
                                if (textView3 != null) {
                                    i = R.id.delete_account_tips_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.delete_account_tips_layout);
                                    if (linearLayout2 != null) {
                                        i = R.id.important_tips;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.important_tips);
                                        if (textView4 != null) {
                                            i = R.id.t1;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.t1);
                                            if (textView5 != null) {
                                                i = R.id.top_title;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_title);
                                                if (textView6 != null) {
                                                    // The root is cast to ConstraintLayout. t1 and
                                                    // top_title must exist but are not passed into
                                                    // ShareLayoutBinding.
                                                    return new ShareLayoutBinding((ConstraintLayout) inflate, linearLayout, textView, cardView, imageView, findViewByIdDeep, textView2, textView3, linearLayout2, textView4);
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
        // This line is reached only when a lookup returned null. getResourceName turns the ID left
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(inflate.getResources().getResourceName(i))));
    }

    public DeleteAccountDialog(BaseActivity activity, String token, String source) {
        // The sheet height is the screen height minus 15dp rounded to whole pixels. The other
        // arguments go to SlideDialog unchanged.
        super(activity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(activity, 15f), false, true, 240);
        this.activity = activity;
        this.token = token;
        this.source = source;
    }

    public final void setCheckAgreement(boolean z) {
        this.checkAgreement = z;
    }
}
