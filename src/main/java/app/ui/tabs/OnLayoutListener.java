package app.ui.tabs;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.ui.widget.UnityPropsFrameLayout;

import app.callback.ActionCallback;

/**
 * Tab selection on the sheets and property rows: the selected tab's text is bold, the others
 * normal. Mode 4 (a UnityPropsFrameLayout's category tabs) also reports the selected position to
 * the layout's tabSelected callback.
 */
public final class OnLayoutListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int mode;

    public OnLayoutListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setBold(tab, true);
        if (mode == 4) {
            ActionCallback callback = ((UnityPropsFrameLayout) owner).tabSelected;
            if (callback != null) {
                callback.invoke(tab.getPosition());
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setBold(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private static void setBold(TabLayout.Tab tab, boolean bold) {
        View view = tab.getCustomView();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTypeface(Typeface.create(textView.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL), bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
