package app.ui.home;

import android.app.Activity;
import android.content.Context;

import com.renlefen.ai.net.data.CreateOrderBean;
import com.renlefen.ai.net.data.GlobalBean;

import ai.moduledetail.ClubGoodsWithGoogleProduct;
import api.ApiClient;
import api.BaseCallback;
import app.databinding.AiCoinCenterBinding;
import app.ui2.ToastHelper;

/**
 * Coin center purchase, after the order is created: hands the order id and snId to the Play
 * purchase flow. The goods list takes clicks again 1000 ms after the request ends.
 */
public final class GooglePayCallback extends BaseCallback {
    public final Context context;
    public final ClubGoodsWithGoogleProduct goods;
    public final AiCoinCenterFragment fragment;

    public GooglePayCallback(Context context, ClubGoodsWithGoogleProduct goods, AiCoinCenterFragment fragment) {
        super(CreateOrderBean.class);
        this.context = context;
        this.goods = goods;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        CreateOrderBean.OrderData data = ((CreateOrderBean) globalBean).getData();
        Activity activity = this.context instanceof Activity ? (Activity) this.context : this.fragment.getActivity();
        // A detached screen has nothing to show the purchase sheet over.
        if (activity == null) {
            return;
        }
        String orderId = data != null ? data.getOrderId() : null;
        // Only a subscription reads this: its snId names the base plan.
        String subLevelSnId = this.goods.info.getSnId();
        ApiClient.billingManager().launchPurchaseFlow(activity, this.goods.googleProduct, orderId != null ? orderId : "", subLevelSnId != null ? subLevelSnId : "");
    }

    @Override
    public final void onError(String msg) {
        ToastHelper.getInstance().show(msg);
    }

    @Override
    public final void onFinish() {
        ((AiCoinCenterBinding) this.fragment.getBinding2()).goodsList.postDelayed(new EnableAdapterTask(this.fragment, 1), 1000L);
    }
}
