/*
 * Keeps a UnitySingleSelectorView's callbacks and tab label colors in step with its TabLayout. On
 * selection it reports the position, tints the tab's tvTab label and asks the selector to refresh
 * its tabs. On unselection it reports the tab's position and dims its label. A tab without a
 * custom view, or whose custom view lacks tvTab, is reported but not tinted.
 */
package app.colorpicker;

import android.view.View;
import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ui.widget.UnitySingleSelectorView;

import api.ApiClient;
import com.google.android.material.tabs.TabLayout;
import app.callback.ActionCallback;
import app.util.view.ViewUtils;
import databinding.SingleSelectorBinding;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final UnitySingleSelectorView selector;
    public final SingleSelectorBinding presenter;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ViewUtils.checkParameterNotNull(tab, "tab");
        // The reported position is read from the binding's TabLayout rather than from tab, and it
        // is sent before the label color changes.
        ActionCallback listener = selector.getOnTabSelectedListener();
        if (listener != null) {
            listener.invoke(presenter.tabLayout.getSelectedTabPosition());
        }

        // 选中变白色
        View customView = tab.getCustomView();
        TextView tv = null;
        if (customView != null) {
            tv = (TextView) customView.findViewById(R.id.tvTab);
        }
        if (tv != null) {
            tv.setTextColor(-1);
        }
        // refreshTabs runs after the label tint, on every selection.
        selector.refreshTabs();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Here the position comes from the unselected tab itself.
        ActionCallback listener = selector.getOnTabUnSelectedListener();
        if (listener != null) {
            listener.invoke(tab.getPosition());
        }
        // 未选中变80%透明度
        View customView = tab.getCustomView();
        TextView tv = null;
        if (customView != null) {
            tv = (TextView) customView.findViewById(R.id.tvTab);
        }
        if (tv != null) {
            tv.setTextColor(ApiClient.withAlpha(-1, 0.2f));
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab fires neither callback and changes no color.
        ViewUtils.checkParameterNotNull(tab, "tab");
    }

    public TabSelectionListener(final UnitySingleSelectorView selector2, final SingleSelectorBinding presenter) {
        selector = selector2;
        this.presenter = presenter;
    }
}
