/*
 * Sets clickEnabled to true on the goods list adapter of AiCoinCenterFragment when that adapter is
 * a GoodsWrapperAdapter. PurchaseCallback posts it 1000 ms after it turns down a purchase. Both
 * switch branches do the same thing, so mode does not change the result.
 */
package app.ui.home;

import ai.moduledetail.GoodsWrapperAdapter;
import app.databinding.AiCoinCenterBinding;
import ai.moduledetail.BaseListAdapter;

public final class EnableAdapterTask implements Runnable {
    public final AiCoinCenterFragment fragment;

    public final int mode;

    @Override
    public final void run() {
        BaseFragment<?> fragment = this.fragment;
        switch (mode) {
            case 0: {
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((AiCoinCenterBinding) fragment.getBinding2()).goodsList.getAdapter();
                // With no adapter, or an adapter of another type, the task does nothing.
                if (adapter != null && adapter instanceof GoodsWrapperAdapter) {
                    ((GoodsWrapperAdapter) adapter).clickEnabled = true;
                }
                return;
            }
            default: {
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((AiCoinCenterBinding) fragment.getBinding2()).goodsList.getAdapter();
                if (adapter != null && adapter instanceof GoodsWrapperAdapter) {
                    ((GoodsWrapperAdapter) adapter).clickEnabled = true;
                }
                return;
            }
        }
    }

    public EnableAdapterTask(AiCoinCenterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
