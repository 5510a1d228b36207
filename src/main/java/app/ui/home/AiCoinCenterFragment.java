/*
 * Drives a recharge screen. It builds its view binding by hand from
 * R.layout.ai_coin_center_slide_view, then setupViews styles the views and wires the recharge list
 * and the agreement links. getUserInfo refreshes the account area. onCreateView registers the
 * fragment with the default EventBus and onDestroyView unregisters it, so getUserInfo runs once
 * from setupViews and again for each LoginEvent posted while the view exists. FaqBinder fills the
 * FAQ block asynchronously, and the signed-in path hands the account update to UserVipCallback;
 * both go through ApiClient's service.
 */
package app.ui.home;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredex.ui.widget.Switcher;
import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.fragment.RechargeFragment$initFragment$3;

import ai.moduledetail.BannerAdapter;
import api.ApiClient;
import app.core.AppContextHolder;
import app.databinding.AiCoinCenterBinding;
import app.datastore.HookLambda;
import app.event.LoginEvent;
import app.settings2.GenerateResultHandler;
import app.spacing.EdgeSpacingDecoration;
import app.util.drawable.DrawableUtils;
import app.text.SpanFormatter;
import app.ui2.AppUtils;
import app.ui2.ClickSpan;
import app.ui2.ColorStyleSpan;
import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
public final class AiCoinCenterFragment extends BaseFragment<AiCoinCenterBinding> {
    public static final int defaultIndex;
    /**
     * Set back to 1 whenever getUserInfo finds no logged-in user, and it starts at that same
     * value.
     */
    public int viewState = 1;

    static {
        defaultIndex = 0;
    }

    /**
     * Wraps the whole highlight in a ColorStyleSpan built from withAlpha(-16777216, 0.35F) and
     * sets rechargeSubtitle to text with that span substituted by SpanFormatter.format. Does
     * nothing while getContext returns null, that is, while the fragment is not attached. Flag 33
     * is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the span edges does not take the
     * color.
     */
    public static final void applyColoredSubtitle(AiCoinCenterFragment fragment, String text, String highlight) {
        Context context = fragment.getContext();
        if (context != null) {
            SpannableString spannable = new SpannableString(highlight);
            spannable.setSpan(new ColorStyleSpan(context, ApiClient.withAlpha(-16777216, 0.35F)), 0, highlight.length(), 33);
            ((AiCoinCenterBinding) fragment.getBinding2()).rechargeSubtitle.setText(SpanFormatter.format(text, spannable));
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Inflates with a null parent and attachToRoot false, so the root is not added to any
        // parent here.
        View v = getInflater().inflate(R.layout.ai_coin_center_slide_view, null, false);
        // i always holds the id of the lookup in progress, so if a required child is missing the
        // exception below names the first missing view. For example, a layout without faq_title
        // fails with faq_title's resource name, even though agreement_text through faq_layout were
        // found.
        int i = R.id.agreement_text;
        TextView agreementText = (TextView) ViewBindings.findChildViewById(v, R.id.agreement_text);
        if (agreementText != null) {
            i = R.id.balance;
            TextView balance = (TextView) ViewBindings.findChildViewById(v, R.id.balance);
            if (balance != null) {
                i = R.id.faq_content;
                TextView faqContent = (TextView) ViewBindings.findChildViewById(v, R.id.faq_content);
                if (faqContent != null) {
                    i = R.id.faq_layout;
                    LinearLayout facLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.faq_layout);
                    if (facLayout != null) {
                        i = R.id.faq_title;
                        TextView faqTitle = (TextView) ViewBindings.findChildViewById(v, R.id.faq_title);
                        if (faqTitle != null) {
                            i = R.id.fast_mode;
                            Switcher fastMode = (Switcher) ViewBindings.findChildViewById(v, R.id.fast_mode);
                            if (fastMode != null) {
                                i = R.id.fast_mode_desc_layout;
                                LinearLayout fastModeDescLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.fast_mode_desc_layout);
                                if (fastModeDescLayout != null) {
                                    i = R.id.recharge_list;
                                    RecyclerView rechargeList = (RecyclerView) ViewBindings.findChildViewById(v, R.id.recharge_list);
                                    if (rechargeList != null) {
                                        i = R.id.recharge_subtitle;
                                        TextView rechargeSubtitle = (TextView) ViewBindings.findChildViewById(v, R.id.recharge_subtitle);
                                        if (rechargeSubtitle != null) {
                                            i = R.id.scroller;
                                            ScrollView scroller = (ScrollView) ViewBindings.findChildViewById(v, R.id.scroller);
                                            if (scroller != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root element must be one or this throws
                                                // ClassCastException.
                                                return new AiCoinCenterBinding((ConstraintLayout) v, agreementText, balance, faqContent, facLayout, faqTitle, fastMode, fastModeDescLayout, rechargeList, rechargeSubtitle, scroller);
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
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its package:type/name form for the message.
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Registered here and unregistered in onDestroyView. EventBus rejects a second register of
        // the same subscriber, so the pair must stay balanced when the view is recreated.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * With no logged-in user, hides the fast-mode switch and its description, shows the purchase
     * prompt texts and resets viewState. Otherwise it requests the user's own info and leaves the
     * UI update to UserVipCallback. Under the default posting thread mode it runs on whichever
     * thread posts LoginEvent, and it writes views, so posts must come from the main thread.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void getUserInfo(LoginEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        PofiApplication app = PofiApplication.instance;
        if (!AppUtils.isLoggedIn(AppContextHolder.getAppContext())) {
            Switcher fastMode = ((AiCoinCenterBinding) getBinding2()).fastMode;
            Intrinsics.checkNotNullExpressionValue(fastMode, "binding.fastMode");
            AnimUtils.animateGone(fastMode, 0L, 7);
            LinearLayout fastModeDescLayout = ((AiCoinCenterBinding) getBinding2()).fastModeDescLayout;
            Intrinsics.checkNotNullExpressionValue(fastModeDescLayout, "binding.fastModeDescLayout");
            AnimUtils.animateGone(fastModeDescLayout, 0L, 7);
            ((AiCoinCenterBinding) getBinding2()).balance.setText(AppUtils.getLocalizedString(R.string.became_ai_club_enable_purchase));
            ((AiCoinCenterBinding) getBinding2()).rechargeSubtitle.setText(AppUtils.getLocalizedString(R.string.became_ai_club_enable_purchase_desc));
            viewState = 1;
            // Returns early so no network request is made for a signed-out user.
            return;
        }
        String baseUrl = ApiClient.baseUrl;
        ApiClient.getApiService().getSelfInfo(new UserVipCallback(this));
    }

    @Override
    public final void onDestroyView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Styles the views, records a uv_recharge event, fills the account area, starts the FAQ and
     * geo requests, then configures the recharge list and the agreement text.
     */
    @Override
    public final void setupViews() {
        Context it = getContext();
        // Only the drawable styling is skipped when there is no context. The later steps call
        // requireContext, which throws IllegalStateException if the fragment is not attached.
        if (it != null) {
            View fastModeView = ((AiCoinCenterBinding) getBinding2()).fastMode;
            // Track and thumb both use a 20dp corner radius converted to pixels for this context's
            // density.
            GradientDrawable createRoundedDrawable = DrawableUtils.roundRect(-16777216, AnimUtils.dpToPx(it, 20.0f));
            fastModeView.getClass();
            fastModeView.setBackground(createRoundedDrawable);
            Switcher fastMode = ((AiCoinCenterBinding) getBinding2()).fastMode;
            GradientDrawable thumbDrawable = DrawableUtils.roundRect(-1, AnimUtils.dpToPx(it, 20.0f));
            fastMode.getClass();
            fastMode.getThumbView().setImageDrawable(thumbDrawable);
            ((AiCoinCenterBinding) getBinding2()).fastModeDescLayout.setBackground(DrawableUtils.roundRect(-1052689, AnimUtils.dpToPx(it, 12.0f)));
            ((AiCoinCenterBinding) getBinding2()).faqLayout.setBackground(DrawableUtils.cornerRect(new float[]{AnimUtils.dpToPx(it, 32.0f), AnimUtils.dpToPx(it, 32.0f),
                    AnimUtils.dpToPx(it, 32.0f), AnimUtils.dpToPx(it, 32.0f), 0.0f, 0.0f, 0.0f, 0.0f}, -1052689));
        }
        AppUtils.reportEvent(requireContext(), "uv_recharge", null);
        // Calls the event handler directly with a fresh event, so the account area is filled on
        // first show and not only after a login is posted.
        getUserInfo(new LoginEvent());
        String baseUrl = ApiClient.baseUrl;
        // FaqBinder fills or hides the FAQ block depending on the config value named
        // app_goods_charge_qa.
        ApiClient.getApiService().getSingleConfig("app_goods_charge_qa", new FaqBinder(this));
        ApiClient.getApiService().queryGeo(new HookLambda(this, 5));
        ((AiCoinCenterBinding) getBinding2()).rechargeList.setLayoutManager(new RechargeFragment$initFragment$3());
        ((AiCoinCenterBinding) getBinding2()).rechargeList.setAdapter(new BannerAdapter(requireContext(), 3, AnimUtils.dpToPxRounded(requireContext(), 129.0f), GenerateResultHandler.markFullSpan));
        View rechargeList = ((AiCoinCenterBinding) getBinding2()).rechargeList;
        Intrinsics.checkNotNullExpressionValue(rechargeList, "binding.rechargeList");
        // Only the top padding is replaced, with 15dp; the left, right and bottom padding already
        // on the view are kept.
        int topPadding = AnimUtils.dpToPxRounded(requireContext(), 15.0f);
        rechargeList.setPadding(rechargeList.getPaddingLeft(), topPadding, rechargeList.getPaddingRight(), rechargeList.getPaddingBottom());
        RecyclerView rechargeList2 = ((AiCoinCenterBinding) getBinding2()).rechargeList;
        int dpToPxRounded = AnimUtils.dpToPxRounded(requireContext(), 30.0f);
        int dpToPxRounded2 = AnimUtils.dpToPxRounded(requireContext(), 5.0f);
        int dpToPxRounded3 = AnimUtils.dpToPxRounded(requireContext(), 5.0f);
        // addItemDecoration appends rather than replaces, so running this again on the same list
        // would apply the spacing twice.
        rechargeList2.addItemDecoration(new EdgeSpacingDecoration(dpToPxRounded2, dpToPxRounded, dpToPxRounded3, 0, null, null, 56));
        ((AiCoinCenterBinding) getBinding2()).agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = ((AiCoinCenterBinding) getBinding2()).agreementText;
        String format = AppUtils.getLocalizedString(R.string.recharge_agreement_append);
        // The two spans fill the two placeholders of recharge_agreement_append in order: the user
        // agreement first, the member service agreement second.
        Object[] objs = new Object[2];
        SpannableString spannable = new SpannableString(AppUtils.getLocalizedString(R.string.user_agreement));
        // Each span covers its whole label and is given the deep link for that agreement; flag 33
        // is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(new ClickSpan(-2712202, requireContext(), "sampleapp://richContent?config=app-user-agreement"), 0, spannable.length(), 33);
        objs[0] = spannable;
        SpannableString spannable1 = new SpannableString(AppUtils.getLocalizedString(R.string.member_service_agreement_q));
        spannable1.setSpan(new ClickSpan(-2712202, requireContext(), "sampleapp://richContent?config=app-vip-agreement"), 0, spannable1.length(), 33);
        objs[1] = spannable1;
        textView.setText(SpanFormatter.format(format, objs));
    }
}
