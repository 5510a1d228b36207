package ai.moduledetail;

import android.graphics.drawable.GradientDrawable;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;

/**
 * Row of AIModuleDetailAdapter holding the tag chips side by side, 5 dp apart; a row wider than
 * the screen scrolls sideways.
 */
public final class HorizontalHolder extends RecyclerHolder {
    public final LinearLayout container;

    public HorizontalHolder(final AIModuleDetailAdapter adapter) {
        this(new HorizontalScrollView(adapter.context), new LinearLayout(adapter.context), adapter);
    }

    private HorizontalHolder(final HorizontalScrollView scrollView, final LinearLayout container, final AIModuleDetailAdapter adapter) {
        super(scrollView);
        this.container = container;
        scrollView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        scrollView.setHorizontalScrollBarEnabled(false);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // A transparent divider spaces the chips without giving each one its own margins.
        final GradientDrawable gap = new GradientDrawable();
        gap.setSize(AnimUtils.dpToPxRounded(adapter.context, 5f), 0);
        container.setDividerDrawable(gap);
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        scrollView.addView(container, new HorizontalScrollView.LayoutParams(-2, -2));
    }
}
