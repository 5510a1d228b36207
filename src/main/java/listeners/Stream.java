package listeners;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

/**
 * The defaults every SmartRefreshLayout starts with: pages load on their own when the list is
 * scrolled to its end, and not while the list still fits on the screen.
 */
public final class Stream implements DefaultRefreshInitializer {
    @Override
    public void initialize(Context context, RefreshLayout layout) {
        layout.setEnableAutoLoadMore(true);
        layout.setEnableLoadMoreWhenContentNotFull(false);
    }
}
