/*
 * First of two chained requests. On success it calls createOrder for path with an order type taken
 * from the goods type, then hands the reply to OrderCreateCallback with the same fragment, goods
 * and anchor view. Errors show a toast, and onFinish posts ViewEnableRunnable with mode 0.
 */
package app.ui.home;

import android.view.View;

import com.renlefen.ai.net.data.GlobalBean;

import ai.moduledetail.ClubGoodsWithGoogleProduct;
import api.ApiClient;
import api.BaseCallback;
import app.ui2.ToastHelper;

@SuppressWarnings("ConstantConditions")
public final class OrderPayCallback extends BaseCallback {
    public final String path;
    public final ClubGoodsWithGoogleProduct orderHolder;
    public final SubscriptionCenterFragment parentFragment;
    public final View anchorView;

    public OrderPayCallback(String path, ClubGoodsWithGoogleProduct orderHolder, SubscriptionCenterFragment parentFragment, View anchorView) {
        super(GlobalBean.class);
        this.path = path;
        this.orderHolder = orderHolder;
        this.parentFragment = parentFragment;
        this.anchorView = anchorView;
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        ApiClient t = ApiClient.getInstance();
        String str = this.path;

        Integer i = this.orderHolder.info.getType();

        // Goods type 1 maps to order type 5; null, 0, 2 or any other value maps to 6.
        if (i == null || i != 1)
            i = 6;
        else
            i = 5;

        // The second request starts only from this success handler, never from onError.
        t.createOrder(str, i, new OrderCreateCallback(this.parentFragment, this.orderHolder, this.anchorView));
    }

    @Override
    public final void onError(String str) {
        ToastHelper.getInstance().show(str);
    }

    @Override
    public final void onFinish() {
        View view = this.anchorView;
        // Posted to the anchor view 1000 ms later, with mode 0.
        view.postDelayed(new ViewEnableRunnable(view, 0), 1000L);
    }
}
