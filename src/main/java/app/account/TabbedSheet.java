/*
 * Near-full-height slide-up sheet that holds two fragment pages behind a tab bar. onStateChanged
 * styles the sheet and hooks up the back and close buttons. It then attaches the pager adapter and
 * tab mediator, bolds the selected tab and, if enough tabs exist, posts a DelayedRunnable to jump
 * to tabThreshold. Expanding posts the header blur after 500 ms, and resetTranslateY hides the
 * keyboard.
 */
package app.account;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.ai.ui.UnityActivity;

import app.base.BaseActivity;
import app.compat.ForwardingCallback;
import app.datastore.HookLambda;
import app.gesture.SlideDialog;
import app.ui.home.AiCoinCenterFragment;
import app.ui.home.SubscriptionCenterFragment;
import app.util.anim.AnimUtils;
import app.databinding.HeaderBlurBinding;
import app.util.drawable.DrawableUtils;
import app.ui.tabs.OnLayoutListener;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabbedSheet extends SlideDialog {
    public static final int DEFAULT_TAB = 0;
    public final BaseActivity activity;
    /**
     * Index of the tab chosen after setup. The jump happens only when the tab count is greater
     * than this value.
     */
    public final int tabThreshold;
    public final SubscriptionCenterFragment tabState;
    public final AiCoinCenterFragment scrollState;

    public TabbedSheet(int maxTabCount, BaseActivity activity, boolean draggable) {
        // Height is the screen height minus 15dp rounded to pixels; for a UnityActivity the second
        // entry of the real screen size is used. For example, a 2400 px screen at density 3 gives
        // 2400 - 45 = 2355.
        super(activity, ((activity instanceof UnityActivity) ? AnimUtils.getRealScreenSize(activity)[1] : AnimUtils.getScreenHeight()) - AnimUtils.dpToPxRounded(activity, 15.0f), false, draggable, 240);
        this.activity = activity;
        this.tabThreshold = maxTabCount;
        // One fragment of each type is created per sheet, when the sheet is constructed.
        this.tabState = new SubscriptionCenterFragment();
        this.scrollState = new AiCoinCenterFragment();
    }

    @Override
    public HeaderBlurBinding getViewBinding() {
        return HeaderBlurBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public final void onSlide() {
    }

    @Override
    public final void onStateChanged() {
        setInnerViewTouchCheckSlideFunction(new HookLambda(this, 10));
        View view = ((HeaderBlurBinding) getBinding()).root;
        float dpToPx = AnimUtils.dpToPx(getContext(), 32.0f);
        float dpToPx2 = AnimUtils.dpToPx(getContext(), 32.0f);
        float dpToPx3 = AnimUtils.dpToPx(getContext(), 32.0f);
        // Only the first four of the eight radius entries get 32dp; the last four are 0.
        view.setBackground(DrawableUtils.cornerRect(new float[]{dpToPx, dpToPx2, dpToPx3, AnimUtils.dpToPx(getContext(), 32.0f), 0.0f, 0.0f, 0.0f, 0.0f}, -1));
        View view2 = ((HeaderBlurBinding) getBinding()).tabLayout;
        view2.setBackground(DrawableUtils.roundRect(-657931, AnimUtils.dpToPx(getContext(), 25.0f)));
        TabLayout tabLayout = ((HeaderBlurBinding) getBinding()).tabLayout;
        tabLayout.setTabRippleColor(null);
        ((HeaderBlurBinding) getBinding()).backButton.setOnClickListener(new SheetClickListener(this, 0));
        ((HeaderBlurBinding) getBinding()).closeButton.setOnClickListener(new SheetClickListener(this, 1));
        ((HeaderBlurBinding) getBinding()).viewPager.setAdapter(new SheetPagerAdapter(this, this.activity));
        // TabLayoutMediator.attach() needs the ViewPager2 to have an adapter already, so this must
        // follow setAdapter.
        new TabLayoutMediator(((HeaderBlurBinding) getBinding()).tabLayout, ((HeaderBlurBinding) getBinding()).viewPager, new ForwardingCallback(this, 7)).attach();
        ((HeaderBlurBinding) getBinding()).tabLayout.addOnTabSelectedListener(new OnLayoutListener(this, 3));
        TabLayout.Tab tab = ((HeaderBlurBinding) getBinding()).tabLayout.getTabAt(((HeaderBlurBinding) getBinding()).tabLayout.getSelectedTabPosition());
        // Bolding applies only when the selected tab uses a TextView as its custom view. Typeface
        // style 1 is bold.
        if ((tab != null ? tab.getCustomView() : null) != null && (tab.getCustomView() instanceof TextView)) {
            TextView textView = (TextView) tab.getCustomView();
            textView.setTypeface(Typeface.create(textView.getTypeface(), 1), 1);
        }
        if (((HeaderBlurBinding) getBinding()).tabLayout.getTabCount() > this.tabThreshold) {
            // Posting, even with zero delay, runs the selection after the current setup has
            // finished. For example, tabThreshold 1 with two tabs selects the second tab; with one
            // tab nothing is posted.
            getHandler().postDelayed(new DelayedRunnable(this, 0), 0L);
        }
    }

    @Override
    public final void onExpand() {
        // The blur is applied half a second after expansion rather than immediately.
        getHandler().postDelayed(new DelayedRunnable(this, 1), 500L);
    }

    @Override
    public final void resetTranslateY() {
        Activity hostActivity = this.activity;
        // Hides the soft keyboard for the host activity's window.
        AnimUtils.hideKeyboardForWindow(hostActivity, hostActivity.getWindow());
    }
}
