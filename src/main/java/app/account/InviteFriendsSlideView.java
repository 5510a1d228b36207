/*
 * Builds an invite-friends sheet that keeps an InviteFragment and an InviteResultFragment and
 * shows pages in a pager tied to a tab row. onStateChanged logs a view event and sets the mask. It
 * also installs SlideActionHandler instances as the inner-touch check, the count listener and the
 * page-ready listener, then styles the header and tabs and links pager and tabs. Expanding
 * schedules a delayed action, and resetTranslateY hides the keyboard.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import api.ApiClient;
import app.base.BaseActivity;
import app.compat.ForwardingCallback;
import app.databinding.HeaderBlurBinding;
import app.util.drawable.DrawableUtils;
import app.gesture.SlideDialog;
import app.ui.home.InviteFragment;
import app.ui.home.InviteResultFragment;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
public final class InviteFriendsSlideView extends SlideDialog {
    public static final int DEFAULT_FLAG = 0;
    public final BaseActivity activity;
    /**
     * Created once in the constructor; SlideActionHandler reads its binding and its count listener
     * is set here.
     */
    public final InviteFragment panelState;
    /**
     * Created with the dialog; its ready listener is set here and later replaced by
     * SlideActionHandler kind 2.
     */
    public final InviteResultFragment pageController;

    @Override
    public final void onStateChanged() {
        BaseActivity baseActivity = activity;
        AppUtils.reportEvent(baseActivity, "uv_myaccount_Invitefriends", null);
        // Kind 0 decides whether the sheet takes over a downward drag; kinds 2 and 3 below handle
        // the count and page readiness.
        setInnerViewTouchCheckSlideFunction(new SlideActionHandler(this, 0));
        // Mask colour is opaque black at 0.2 alpha, set before setupMask runs.
        setMaskViewColor(ApiClient.withAlpha(-16777216, 0.2f));
        setupMask();
        panelState.countListener = new SlideActionHandler(this, 2);
        pageController.setReadyListener(new SlideActionHandler(this, 3));
        View view = ((HeaderBlurBinding) getBinding()).a;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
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
        View view2 = ((HeaderBlurBinding) getBinding()).e;
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        // Tab row background is 0xFFF5F5F5 with 25 dp corners, and passing null removes the tab
        // ripple.
        view2.setBackground(DrawableUtils.roundRect(0xFFF5F5F5, AnimUtils.dpToPx(context5, 25.0f)));
        ((HeaderBlurBinding) getBinding()).e.setTabRippleColor(null);
        ((HeaderBlurBinding) getBinding()).b.setOnClickListener(new SheetClickListener(this, 0));
        ((HeaderBlurBinding) getBinding()).c.setOnClickListener(new SheetClickListener(this, 1));
        ((HeaderBlurBinding) getBinding()).f.setAdapter(new SheetPagerAdapter(this, baseActivity));
        // attach builds tabs from the pager's adapter and keeps tab selection and page in step; it
        // needs the adapter, so it must follow setAdapter.
        new com.google.android.material.tabs.TabLayoutMediator(((HeaderBlurBinding) getBinding()).e, ((HeaderBlurBinding) getBinding()).f, new ForwardingCallback(this, 5)).attach();
        ((HeaderBlurBinding) getBinding()).e.addOnTabSelectedListener(new app.ui.tabs.OnLayoutListener(this, 1));
        // Tabs present at attach are not reported to the listener just added, so the selected
        // tab's custom view is bolded here directly; custom views that are not a TextView are left
        // as they are.
        View view3 = null;
        com.google.android.material.tabs.TabLayout.Tab tabItem = ((HeaderBlurBinding) getBinding()).e
                .getTabAt(((HeaderBlurBinding) getBinding()).e.getSelectedTabPosition());
        if (tabItem != null) {
            view3 = tabItem.getCustomView();
        }
        if (view3 != null && (view3 instanceof TextView)) {
            TextView textView = (TextView) view3;
            int i = Typeface.BOLD;
            Typeface typefaceCreate = Typeface.create(textView.getTypeface(), i);
            textView.setTypeface(typefaceCreate, i);
        }
    }

    @Override
    public final void resetTranslateY() {
        // Hides the soft keyboard for the activity's window.
        Activity activity = this.activity;
        AnimUtils.hideKeyboardForWindow(activity, activity.getWindow());
    }

    @Override
    public final void onExpand() {
        // Runs PostedActionRunnable kind 17 after 500 ms on this view's handler.
        getHandler().postDelayed(new androidx.activity.PostedActionRunnable(this, 17), 500L);
    }

    @Override
    public HeaderBlurBinding getViewBinding() {
        return HeaderBlurBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public final void onSlide() {}

    public InviteFriendsSlideView(BaseActivity baseActivity) {
        // Same height rule as the other full sheets, for example 2400 px minus 45 px at density 3.
        super(baseActivity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(baseActivity, 15.0f), false, true, 240);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.activity = baseActivity;
        this.panelState = new InviteFragment();
        this.pageController = new InviteResultFragment();
    }
}
