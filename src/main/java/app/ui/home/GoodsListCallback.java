/*
 * Network callback for the subscription center that takes the goods list from an AIGoodsTypeBean
 * response and filters it. It then posts the list and the screen's goods-list adapter to the UI
 * thread in a UiUpdateRunnable.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.ai.net.data.AIGoodsTypeBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SubscriptionCenterBinding;

import java.util.ArrayList;

public final class GoodsListCallback extends BaseCallback {
    public final SubscriptionCenterFragment fragment;

    public GoodsListCallback(SubscriptionCenterFragment fragment) {
        super(AIGoodsTypeBean.class);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        AIGoodsTypeBean goodsTypeBean = (AIGoodsTypeBean) globalBean;
        // The response is dropped when the fragment's getContext() returns null.
        if (this.fragment.getContext() != null) {
            AIGoodsTypeBean.AIGoods data = goodsTypeBean.getData();
            // A missing data object or goods list becomes an empty mutable list, so removeIf below
            // has a list to work on.
            ArrayList<AIGoodsTypeBean.AIGoodsData> goods = data != null ? data.getGoods() : null;
            if (goods == null) {
                goods = new ArrayList();
            }
            IsType2Predicate isType2Predicate = IsType2Predicate.INSTANCE;
            // Removes, in place, every goods entry for which IsType2Predicate, wrapped by
            // FunctionPredicate, holds before the list is shown.
            goods.removeIf(new FunctionPredicate(isType2Predicate, 1));
            RecyclerView.Adapter adapter = ((SubscriptionCenterBinding) this.fragment.getBinding2()).goodsList.getAdapter();
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // Mode 0 is passed here; GoodsAdapterCallback passes 2 for the coin center. If the
                // fragment has no activity, nothing is posted.
                activity.runOnUiThread(new UiUpdateRunnable(this.fragment, adapter, goods, activity, 0));
            }
        }
    }
}
