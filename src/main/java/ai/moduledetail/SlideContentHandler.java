/*
 * Fills a slide dialog or drives a value popup, depending on the variant number fixed at
 * construction. That number also fixes which types target and data must hold. For variants 0 to 3,
 * h passes its two arguments to bindSlide as a SlideViewBinding and a TipSlideView. There,
 * variants 0 and 2 build a one-button copy confirmation, 1 builds a delete prompt for a generated
 * result, and 3 reaches the agreement prompt through the default branch. Any other variant treats
 * h's arguments as a SwipePopup and a show flag. A target or data of the wrong type for its
 * variant fails with a ClassCastException at the cast.
 */
package ai.moduledetail;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import app.account.TipSlideView;
import app.colorpicker.SwipePopup;
import app.databinding.SlideViewBinding;
import app.ui.home.LoginFragment;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.ui2.AppUtils;
import app.ui2.ClickSpan;
import app.util.drawable.DrawableUtils;
import app.text.SpanFormatter;
import app.util.anim.AnimUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ui.widget.PofiValueEditText;

import kotlin.Unit;
public final class SlideContentHandler extends l8.h_2 implements k8.p_2 {
    // Selects which content this handler binds
    public final int variant;
    /**
     * Variant-specific payload: a String message for 0 and 2, an AIGenerateResult for 1, a
     * Function0 handed to the agree listener for 3, and a Context for the popup variants.
     */
    public final Object data;
    /**
     * Variant-specific owner: an InvitedCodeAdapter for 0, an AiGalleryAdapter for 1, a Context
     * for 2, a LoginFragment for 3, and otherwise the PofiValueEditText the popup is anchored to.
     */
    public final Object target;

    public final void bindSlide(SlideViewBinding binding, TipSlideView slideView) {
        // Every branch returns after wiring its buttons. Any variant other than 0, 1 or 2,
        // including 3, lands in the default branch.
        switch (variant) {
            case 0: {
                final TextView rightButton = binding.rightButton;
                // One-button layout: the right button is hidden, and the left one gets a 34dp
                // rounded background and the confirm text.
                AnimUtils.animateGone(rightButton, 0L, 7);
                final TextView leftButton = binding.leftButton;
                final int color = -1;

                // The adapter's context is used only for the dp-to-pixel conversion.
                final Context context = ((InvitedCodeAdapter) target).context;
                DrawableUtils.setRoundBackground(leftButton, color, AnimUtils.dpToPx(context, 34.0f));
                leftButton.setText(AppUtils.getLocalizedString(R.string.ok));
                final String titleStr = AppUtils.getLocalizedString(R.string.successful_copy);
                final TextView titleText = binding.title;
                titleText.setText(titleStr);
                final String content = (String) data;
                final TextView contentView = binding.subtitle;
                contentView.setText(content);
                SlideClickListener click = new SlideClickListener(slideView, 0);
                leftButton.setOnClickListener(click);
                return;
            }
            case 1: {
                String titleStr = AppUtils.getLocalizedString(R.string.ai_generate_mistake_title);
                TextView titleText = binding.title;
                titleText.setText(titleStr);
                String content = AppUtils.getLocalizedString(R.string.ai_generate_mistake_subtitle);
                TextView contentView = binding.subtitle;
                contentView.setText(content);
                contentView.setGravity(Gravity.CENTER);
                TextView rightButton = binding.rightButton;
                AnimUtils.animateGone(rightButton, 0L, 7);
                TextView leftButton = binding.leftButton;
                int color = -1;
                AiGalleryAdapter adapter = (AiGalleryAdapter) target;
                Context context = adapter.context;
                DrawableUtils.setRoundBackground(leftButton, color, AnimUtils.dpToPx(context, 34f));
                leftButton.setText(AppUtils.getLocalizedString(R.string.delete_this_generate_take));
                AIGenerateResult item = (AIGenerateResult) data;

                // Unlike variants 0 and 2, this button does not use SlideClickListener. It hands
                // the result, the adapter and the slide view to AdapterClickListener.
                leftButton.setOnClickListener(
                        new AdapterClickListener(item, adapter, slideView, 7));
                return;
            }
            case 2: {
                final TextView rightButton = binding.rightButton;
                AnimUtils.animateGone(rightButton, 0L, 7);
                final TextView leftButton = binding.leftButton;
                final int color = -1;

                // Here target is itself the Context, whereas variant 0 reads it from the adapter.
                // The listener below also passes 1 where variant 0 passes 0.
                final Context context = (Context) target;
                DrawableUtils.setRoundBackground(leftButton, color, AnimUtils.dpToPx(context, 34.0f));
                leftButton.setText(AppUtils.getLocalizedString(R.string.ok));
                final String titleStr = AppUtils.getLocalizedString(R.string.successful_copy);
                final TextView titleText = binding.title;
                titleText.setText(titleStr);
                final String content = (String) data;
                final TextView contentView = binding.subtitle;
                contentView.setText(content);
                SlideClickListener click = new SlideClickListener(slideView, 1);
                leftButton.setOnClickListener(click);
                return;
            }
            default: {
                final String titleStr = AppUtils.getLocalizedString(R.string.user_agreement_continue_title);
                binding.title.setText(titleStr);
                final TextView contentView = binding.subtitle;
                // LinkMovementMethod makes the ClickSpans in the subtitle react to taps, and a
                // zero highlight colour stops a tapped link from being tinted.
                contentView.setHighlightColor(0);
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                final String tempContent = AppUtils.getLocalizedString(R.string.user_agreement_continue_append_subtitle);
                // Two slots, user agreement first and privacy policy second, are passed in that
                // order to SpanFormatter along with the template.
                final Object[] spans = new Object[2];

                String userAgreementStr = AppUtils.getLocalizedString(R.string.user_agreement);
                SpannableString userAgreementSpannable = new SpannableString(userAgreementStr);

                LoginFragment fragment = (LoginFragment) this.target;
                // Each link text is wrapped whole, from 0 to its length, in a ClickSpan built with
                // the fragment's context. requireContext throws if the fragment is not attached.
                userAgreementSpannable.setSpan(new ClickSpan(-53200, fragment.requireContext(),
                                "exampleapp://richContent?config=app-user-agreement"), 0,
                        userAgreementSpannable.length(), 33);
                spans[0] = userAgreementSpannable;

                String privacyPolicy = AppUtils.getLocalizedString(R.string.privacy_policy);
                SpannableString privacySpannable = new SpannableString(privacyPolicy);

                privacySpannable.setSpan(new ClickSpan(-53200, fragment.requireContext(),
                        "exampleapp://richContent?config=app-privacy-policy"), 0, privacySpannable.length(),
                        33);
                spans[1] = privacySpannable;
                contentView.setText(SpanFormatter.format(tempContent, spans));
                final String disagree = AppUtils.getLocalizedString(R.string.disagree);
                final TextView leftButton = binding.leftButton;
                leftButton.setText(disagree);
                final String agree = AppUtils.getLocalizedString(R.string.agree_and_continue);
                final TextView rightButton = binding.rightButton;
                rightButton.setText(agree);
                final int strokeColor = -10066330;
                final float strokeWidth = 1.0f;
                // Outlined style for the disagree button: a 34dp radius with a single 1dp stroke
                // entry. The agree button gets a plain 34dp rounded fill instead.
                RoundBackground roundBackground = new RoundBackground(0, AnimUtils.dpToPx(fragment.requireContext(), 34.0f),
                        new BackgroundStyle[]{
                                new BackgroundStyle(strokeColor, AnimUtils.dpToPx(fragment.requireContext(),
                                        strokeWidth))});
                leftButton.setTextColor(-1);
                DrawableUtils.setRoundBackground(leftButton, 0, roundBackground, 5);
                DrawableUtils.setRoundBackground(rightButton, -1, AnimUtils.dpToPx(fragment.requireContext(), 34.0f));
                // Disagree goes only through SlideClickListener with the slide view. Agree also
                // hands the fragment and the data callback to AdapterClickListener.
                leftButton.setOnClickListener(new SlideClickListener(slideView, 3));
                rightButton.setOnClickListener(new AdapterClickListener(slideView,
                        fragment, (kotlin.jvm.functions.Function0) this.data, 9));
                return;
            }
        }
    }

    /**
     * Arguments are stored without checks, so a mismatch with the variant only shows when
     * bindSlide or h casts them.
     */
    public SlideContentHandler(int variant, Object target, Object data) {
        super(2);
        this.variant = variant;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Every branch returns Unit.INSTANCE, so callers get nothing back beyond the side effects.
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // Variants 0 to 3 all forward to bindSlide, which switches on the variant again to
                // pick the layout.
                bindSlide((SlideViewBinding) p1, (TipSlideView) p2);
                return unit;
            }
            case 1: {
                bindSlide((SlideViewBinding) p1, (TipSlideView) p2);
                return unit;
            }
            case 2: {
                SlideViewBinding slideViewBinding = (SlideViewBinding) p1;
                TipSlideView slideView = (TipSlideView) p2;
                this.bindSlide(slideViewBinding, slideView);
                return unit;
            }
            case 3: {
                SlideViewBinding tipsSlideViewBinding = (SlideViewBinding) p1;
                TipSlideView slideView = (TipSlideView) p2;
                this.bindSlide(tipsSlideViewBinding, slideView);
                return unit;
            }
            default: {
                SwipePopup popup = (SwipePopup) p1;
                boolean show = (Boolean) p2;
                // When shown, the current value text is wrapped in the field's symbols. For
                // example, text "5" with start "(" and end ")" becomes "(5)".
                if (show) {
                    final TextView contentView = popup.binding.valueView;
                    final PofiValueEditText pofiValueEditText = (PofiValueEditText) target;
                    final String startSymbol = pofiValueEditText.getStartSymbol();
                    final CharSequence contentText = popup.binding.valueView.getText();
                    final String endSymbol = pofiValueEditText.getEndSymbol();
                    contentView.setText(startSymbol + contentText + endSymbol);

                    // data supplies the density used to convert both -4dp popup offsets to pixels.
                    final Context context = (Context) data;
                    popup.showAt(pofiValueEditText, AnimUtils.dpToPxRounded(context, -4.0f),
                            AnimUtils.dpToPxRoundedInt(-4, context));
                } else {
                    // A false flag only dismisses the popup and leaves its text untouched.
                    popup.dismiss();
                }
                return unit;
            }
        }

    }
}
