/*
 * Presents the login sheet: a tab bar linked to a ViewPager2 whose pages come from
 * SheetPagerAdapter, inside a SlideDialog nearly the height of the screen. getViewBinding inflates
 * and checks the layout, and onStateChanged styles it, wires back and close to dismiss and links
 * the tabs to the pages. The sheet also listens on the default EventBus and dismisses itself when
 * a LinkedRespEvent with action 1 arrives.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.util.view.ViewUtils;
import app.compat.ForwardingCallback;
import app.databinding.UserLoginBinding;
import app.event.LinkedRespEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.gesture.SlideDialog;
import app.ui.tabs.OnLayoutListener;
import app.util.drawable.DrawableUtils;
import app.util.anim.AnimUtils;

public final class LoginSheet extends SlideDialog {
    public static final int DEFAULT_FLAGS;
    public final BaseActivity activity3;

    public LoginSheet(BaseActivity baseActivity, boolean cancelable) {
        // The height is the screen height less 15 dp, rounded, as in DeleteAccountConfirmSheet;
        // whether the user may cancel is left to the caller.
        super(baseActivity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(baseActivity, 15.0f), false, cancelable, 240);
        ViewUtils.checkParameterIsNotNull(baseActivity, "activity");
        this.activity3 = baseActivity;
    }

    @Override
    public void onStateChanged() {
        // The touch check is installed before the views are styled and wired.
        setInnerViewTouchCheckSlideFunction(new app.gesture.TouchInterceptAction(this, 1));
        ConstraintLayout constraintLayout = ((UserLoginBinding) getBinding()).rootView;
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
        TabLayout tabLayout = ((UserLoginBinding) getBinding()).typeTab;
        Context context5 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context5, "context");
        // The tab bar gets colour -657931 with a 25 dp corner radius; the ripple is then set to
        // null, which turns off TabLayout's touch ripple.
        tabLayout.setBackground(DrawableUtils.roundRect(-657931, AnimUtils.dpToPx(context5, 25.0f)));
        ((UserLoginBinding) getBinding()).typeTab.setTabRippleColor(null);
        ((UserLoginBinding) getBinding()).back.setOnClickListener(new DismissClickListener(this, 0));
        ((UserLoginBinding) getBinding()).close.setOnClickListener(new DismissClickListener(this, 1));
        ((UserLoginBinding) getBinding()).vp2.setOffscreenPageLimit(3);
        ((UserLoginBinding) getBinding()).vp2.setAdapter(new SheetPagerAdapter(this, this.activity3));
        // ForwardingCallback with value 6 configures each tab the mediator creates, one per
        // adapter page.
        new TabLayoutMediator(((UserLoginBinding) getBinding()).typeTab, ((UserLoginBinding) getBinding()).vp2, new ForwardingCallback(this, 6)).attach();
        ((UserLoginBinding) getBinding()).typeTab.addOnTabSelectedListener(new OnLayoutListener(this, 2));
        // The tab-selected listener added above is not called for the tab already selected, so tab
        // 0 is styled here directly; either a missing tab or a custom view that is not a TextView
        // skips this step.
        TabLayout.Tab tabAt = ((UserLoginBinding) getBinding()).typeTab.getTabAt(0);
        View view = tabAt != null ? tabAt.getCustomView() : null;
        if (view != null && (view instanceof TextView)) {
            TextView textView = (TextView) view;
            // Style 1 is Typeface.BOLD; passing it both to Typeface.create and to setTypeface
            // applies bold even when the font has no bold face.
            textView.setTypeface(Typeface.create(textView.getTypeface(), 1), 1);
        }
    }

    @Override
    public UserLoginBinding getViewBinding() {
        // With a null parent the inflated root is returned detached, and the binding casts it to
        // ConstraintLayout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.user_login_layout, null, false);
        // i tracks the ID of the lookup in progress, so a failed lookup is reported by its
        // resource name below.
        int i = R.id.back;
        CardView cardView = (CardView) ViewUtils.findViewByIdDeep(inflate, R.id.back);
        if (cardView != null) {
            i = R.id.close;
            View findViewByIdDeep = ViewUtils.findViewByIdDeep(inflate, R.id.close);
            if (findViewByIdDeep != null) {
                i = R.id.type_tab;
                TabLayout tabLayout = (TabLayout) ViewUtils.findViewByIdDeep(inflate, R.id.type_tab);
                if (tabLayout != null) {
                    i = R.id.vp2;
                    ViewPager2 viewPager2 = (ViewPager2) ViewUtils.findViewByIdDeep(inflate, R.id.vp2);
                    if (viewPager2 != null) {
                        UserLoginBinding userLoginBinding = new UserLoginBinding((ConstraintLayout) inflate, cardView, findViewByIdDeep, tabLayout, viewPager2);
                        return userLoginBinding;
                    }
                }
            }
        }
        // For example, if vp2 is missing, i equals R.id.vp2 and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Registration in onSlide and unregistration here bracket the period in which this sheet
     * receives LinkedRespEvent. This call also hides the keyboard for the activity window.
     */
    @Override
    public void resetTranslateY() {
        EventBus.getDefault().unregister(this);
        Activity activity = this.activity3;
        AnimUtils.hideKeyboardForWindow(activity, activity.getWindow());
    }

    @Override
    public void onSlide() {
        // EventBus throws when the same subscriber registers twice, so every onSlide call must
        // come after a resetTranslateY that unregistered this sheet.
        EventBus.getDefault().register(this);
    }

    /**
     * With no threadMode given, EventBus calls this method on the thread that posted the event.
     */
    @Subscribe
    public final void linkedResponseEvent(LinkedRespEvent linkedRespEvent) {
        ViewUtils.checkParameterIsNotNull(linkedRespEvent, "event");
        // LinkedRespEvent instances with any action other than 1 are ignored.
        if (linkedRespEvent.action == 1) {
            dismiss();
        }
    }
}
