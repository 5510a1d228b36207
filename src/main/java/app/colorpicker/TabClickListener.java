package app.colorpicker;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.ui.widget.UnitySingleSelectorView;

import app.function.BiCallback;

/**
 * Click on the "more" icon of a selector tab. The icon shows only on the selected tab; a click on
 * it hands the icon and the tab's index to the selector's more-click listener. A tab that is not
 * selected is selected instead.
 */
public final class TabClickListener implements View.OnClickListener {
    public final UnitySingleSelectorView selector;
    public final TabLayout.Tab tab;
    public final int index;

    public TabClickListener(UnitySingleSelectorView selector, TabLayout.Tab tab, int index) {
        this.selector = selector;
        this.tab = tab;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (tab != null && !tab.isSelected()) {
            tab.select();
            return;
        }
        BiCallback listener = selector.getMoreClickListener();
        if (listener != null) {
            listener.invoke(view, index);
        }
    }
}
