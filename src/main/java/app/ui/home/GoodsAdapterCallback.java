/*
 * Network callback that takes the goods list from an AIGoodsTypeBean response and hands it, with
 * the AI coin center's goods-list adapter, to a UiUpdateRunnable run on the UI thread.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.ai.net.data.AIGoodsTypeBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AiCoinCenterBinding;

import java.util.ArrayList;

public final class GoodsAdapterCallback extends BaseCallback {
    public final AiCoinCenterFragment fragment;

    public GoodsAdapterCallback(AiCoinCenterFragment fragment) {
        super(AIGoodsTypeBean.class);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        AIGoodsTypeBean goodsTypeBean = (AIGoodsTypeBean) globalBean;
        // The response is dropped when the fragment's getContext() returns null.
        if (this.fragment.getContext() != null) {
            AIGoodsTypeBean.AIGoods data = goodsTypeBean.getData();
            // A missing data object or goods list becomes an empty list, so the runnable never
            // receives null.
            ArrayList<AIGoodsTypeBean.AIGoodsData> goods = data != null ? data.getGoods() : null;
            if (goods == null) {
                goods = new ArrayList<>();
            }
            RecyclerView.Adapter adapter = ((AiCoinCenterBinding) this.fragment.getBinding2()).goodsList.getAdapter();
            FragmentActivity activity = this.fragment.getActivity();
            // If the fragment has no activity, the update is dropped.
            if (activity != null) {
                // The runnable is created with mode 2; GoodsListCallback uses 0 for the
                // subscription screen.
                activity.runOnUiThread(new UiUpdateRunnable(this.fragment, adapter, goods, activity, 2));
            }
        }
    }
}
