/*
 * Builds the subscription center screen by binding its layout by hand, then wires its lists, links
 * and requests once in setupViews, which BaseFragment calls on the first view creation. The
 * fragment is an EventBus subscriber only while it has a view: onCreateView registers it and
 * onDestroyView unregisters it. refreshUserInfo runs once during setup and again for each
 * LoginEvent posted. Replies go to BlurToggleHandler for the geo query and to TradeRecordCallback
 * for charge records.
 */
package app.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.fragment.SubscriptionCenterFragment$initFragment$2;
import com.renlefen.ai.ui.fragment.SubscriptionCenterFragment$initFragment$3;

import eightbitlab.com.blurview.BlurView;

import ai.moduledetail.BannerAdapter;
import ai.moduledetail.BaseListAdapter;
import ai.moduledetail.ClubPrivilegeAdapter;
import ai.moduledetail.PrivilegeData;
import api.ApiClient;
import app.event.LoginEvent;
import app.spacing.EdgeSpacingDecoration;
import app.ui2.AppUtils;
import app.ui2.ClickSpan;
import app.util.anim.AnimUtils;
import app.util.drawable.DrawableUtils;
import app.util.Logger;
import app.databinding.SubscriptionCenterBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
/**
 * Subscription center screen with a privilege list, a purchase list and agreement links. While its
 * view exists it is registered with the EventBus, and refreshUserInfo reloads trade records whenever
 * a LoginEvent reaches it.
 */
public final class SubscriptionCenterFragment extends BaseFragment<SubscriptionCenterBinding> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Looks up each required child in a fixed order. id always holds the view currently being
     * looked up, so the thrown message names the first one missing. subtitle and title are only
     * checked for presence and are not passed to the binding.
     */
    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root is later returned through the binding
        // from onCreateView.
        View inflate = getInflater().inflate(R.layout.subscription_center_slide_view, null, false);
        int id = R.id.agreement_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.agreement_text);
        if (textView != null) {
            id = R.id.bottom_blur;
            BlurView blurView = (BlurView) ViewBindings.findChildViewById(inflate, R.id.bottom_blur);
            if (blurView != null) {
                id = R.id.confirm;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.confirm);
                if (linearLayout != null) {
                    id = R.id.confirm_subtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.confirm_subtitle);
                    if (textView2 != null) {
                        id = R.id.confirm_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.confirm_title);
                        if (textView3 != null) {
                            id = R.id.member_privilege;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.member_privilege);
                            if (textView4 != null) {
                                id = R.id.member_privilege_list;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.member_privilege_list);
                                if (recyclerView != null) {
                                    id = R.id.purchase_list;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.purchase_list);
                                    if (recyclerView2 != null) {
                                        id = R.id.scroller;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scroller);
                                        if (scrollView != null) {
                                            id = R.id.subscript_manager;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.subscript_manager);
                                            if (linearLayout2 != null) {
                                                id = R.id.subtitle;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle)) != null) {
                                                    id = R.id.title;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                                        // The root is cast to RelativeLayout, so a layout
                                                        // with any other root type fails here with a
                                                        // ClassCastException.
                                                        return new SubscriptionCenterBinding((RelativeLayout) inflate, textView, blurView, linearLayout, textView2, textView3, textView4, recyclerView, recyclerView2, scrollView, linearLayout2);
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
        }
        // Reached only when a lookup returns null. For example, if purchase_list is absent, id is
        // R.id.purchase_list, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void setupViews() {
        // The event is reported each time setupViews runs, which BaseFragment limits to the first
        // view creation of this instance.
        AppUtils.reportEvent(requireContext(), "uv_aiclub", null);
        LinearLayout linearLayout = ((SubscriptionCenterBinding) getBinding2()).confirm;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.confirm");
        // Fills the confirm button with opaque black (-16777216 is 0xFF000000), using 34dp
        // converted to pixels.
        DrawableUtils.setRoundedBackground(linearLayout, -16777216, AnimUtils.dpToPx(requireContext(), 34.0f));
        ((SubscriptionCenterBinding) getBinding2()).subscriptManager.setOnClickListener(new ActionClickListener2(this, 0));
        RecyclerView recyclerView = ((SubscriptionCenterBinding) getBinding2()).memberPrivilegeList;
        getContext();
        recyclerView.setLayoutManager(new SubscriptionCenterFragment$initFragment$2());
        // The purchase list gets its own layout manager, spacing decoration and a BannerAdapter;
        // the privilege list gets a ClubPrivilegeAdapter filled below.
        RecyclerView recyclerView2 = ((SubscriptionCenterBinding) getBinding2()).purchaseList;
        getContext();
        recyclerView2.setLayoutManager(new SubscriptionCenterFragment$initFragment$3());
        ((SubscriptionCenterBinding) getBinding2()).purchaseList.addItemDecoration(new EdgeSpacingDecoration(AnimUtils.dpToPxRounded(requireContext(), 30.0f), 0, AnimUtils.dpToPxRounded(requireContext(), 30.0f), AnimUtils.dpToPxRounded(requireContext(), 29.0f), new Rect(0, AnimUtils.dpToPxRounded(requireContext(), 14.0f), 0, 0), null, 34));
        ((SubscriptionCenterBinding) getBinding2()).purchaseList.setAdapter(new BannerAdapter(requireContext(), 5, AnimUtils.dpToPxRounded(requireContext(), 79.0f), null));
        // Five fixed privilege rows, each made of an icon, a localized title and a localized
        // description.
        BaseListAdapter appRecyclerAdapter = new ClubPrivilegeAdapter(requireContext());
        appRecyclerAdapter.setData(new PrivilegeData[]{new PrivilegeData(R.mipmap.ic_infinity_generate_image, AppUtils.getLocalizedString(R.string.infinity_generate_image), AppUtils.getLocalizedString(R.string.infinity_generate_image_desc)), new PrivilegeData(R.mipmap.ic_function_cloud_save, AppUtils.getLocalizedString(R.string.cloud_save_archive), AppUtils.getLocalizedString(R.string.cloud_save_archive_desc)), new PrivilegeData(R.mipmap.ic_fast_generate_style_icon, AppUtils.getLocalizedString(R.string.fast_package_purchase), AppUtils.getLocalizedString(R.string.fast_package_purchase_desc)), new PrivilegeData(R.mipmap.ic_function_update, AppUtils.getLocalizedString(R.string.function_update), AppUtils.getLocalizedString(R.string.function_update)), new PrivilegeData(R.mipmap.ic_multi_task_generate, AppUtils.getLocalizedString(R.string.multi_task_queue), AppUtils.getLocalizedString(R.string.multi_task_queue_desc))});
        ((SubscriptionCenterBinding) getBinding2()).memberPrivilegeList.setAdapter(appRecyclerAdapter);
        ((SubscriptionCenterBinding) getBinding2()).agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        TextView agreementText = ((SubscriptionCenterBinding) getBinding2()).agreementText;
        String agreementFormat = AppUtils.getLocalizedString(R.string.subscription_agreement_append);
        // Both agreement names become clickable links inserted into the format text
        Object[] links = new Object[2];
        SpannableString userAgreement = new SpannableString(AppUtils.getLocalizedString(R.string.user_agreement));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly the whole name
        // and does not grow when text is added at its edges.
        userAgreement.setSpan(new ClickSpan(-2712202, requireContext(), "exampleapp://richContent?config=app-user-agreement"), 0, userAgreement.length(), 33);
        links[0] = userAgreement;
        SpannableString vipAgreement = new SpannableString(AppUtils.getLocalizedString(R.string.member_service_agreement_q));
        vipAgreement.setSpan(new ClickSpan(-2712202, requireContext(), "exampleapp://richContent?config=app-vip-agreement"), 0, vipAgreement.length(), 33);
        links[1] = vipAgreement;
        // The format string's placeholders receive the two names in order: the user agreement
        // first, then the member service agreement.
        agreementText.setText(Logger.format(agreementFormat, links));
        String str = ApiClient.baseUrl;
        // The geo query is sent on each setup, and BlurToggleHandler handles its reply.
        ApiClient.getClient().queryGeo(new BlurToggleHandler(this));
        // Calls the subscriber directly with a fresh LoginEvent, so trade records also load on
        // first setup and not only when a login is posted.
        refreshUserInfo(new LoginEvent());
    }

    // Unregisters this fragment from the event bus
    @Override
    public void onDestroyView() {
        // Unregistered first, so no LoginEvent is delivered during or after the base class
        // teardown.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Registration happens before super.onCreateView builds the view. onDestroyView() removes
        // the registration, so the two calls must stay paired.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The base returns null when there is no context, but the registration above has already
        // been made in that case too.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * With no threadMode given, EventBus uses POSTING, so this runs on whichever thread posts the
     * LoginEvent.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void refreshUserInfo(LoginEvent loginEvent) {
        Intrinsics.checkNotNullParameter(loginEvent, "e");
        Context contextE = getContext();
        // The event's contents are never read; without a context or a logged-in user, nothing is
        // requested.
        if (contextE == null || !AppUtils.isLoggedIn(contextE)) {
            return;
        }
        String str = ApiClient.baseUrl;
        // Charge records are requested with 1 as the first argument, and TradeRecordCallback
        // receives the reply together with this fragment.
        ApiClient.getClient().getChargeRecords(1, new TradeRecordCallback(this));
    }
}
