/*
 * Last step of a subscription purchase. OrderPayCallback creates it after its own request
 * succeeds; on the order reply it starts the billing purchase flow for the chosen Google product,
 * using the server order id and the goods snId as payload. Errors show a toast, and onFinish posts
 * ViewEnableRunnable on the anchor view.
 */
package app.ui.home;

import android.view.View;

import com.renlefen.ai.net.data.CreateOrderBean;
import com.renlefen.ai.net.data.GlobalBean;

import ai.moduledetail.ClubGoodsWithGoogleProduct;
import api.BaseCallback;
import api.ApiClient;
import app.ui2.ToastHelper;
import app.ui2.BillingManager;

public final class OrderCreateCallback extends BaseCallback {
    public final SubscriptionCenterFragment parentFragment;
    public final ClubGoodsWithGoogleProduct orderHolder;
    public final View anchorView;

    public OrderCreateCallback(SubscriptionCenterFragment parentFragment, ClubGoodsWithGoogleProduct orderHolder, View anchorView) {
        super(CreateOrderBean.class);
        this.parentFragment = parentFragment;
        this.orderHolder = orderHolder;
        this.anchorView = anchorView;
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        CreateOrderBean createOrderBean = (CreateOrderBean) globalBean;
        androidx.fragment.app.FragmentActivity parentActivity = this.parentFragment.getActivity();
        // If getActivity() returns null, the purchase flow is skipped without any message.
        if (parentActivity != null) {
            BillingManager billingManager = ApiClient.billingManager();
            ClubGoodsWithGoogleProduct orderHolder = this.orderHolder;
            CreateOrderBean.OrderData data = createOrderBean.getData();
            String orderId;
            // A missing data object or order id becomes "", and the purchase flow still starts
            // with that empty id.
            if (data == null || (orderId = data.getOrderId()) == null) {
                orderId = "";
            }
            // A null snId is passed as "" rather than null.
            String payload = orderHolder.info.getSnId();
            billingManager.launchPurchaseFlow(parentActivity, orderHolder.googleProduct, orderId, payload != null ? payload : "");
        }
    }

    @Override
    public final void onError(String msg) {
        // The message is shown as given, with no fallback for a blank text.
        ToastHelper.getInstance().show(msg);
    }

    @Override
    public final void onFinish() {
        View view = this.anchorView;
        // Posted to the anchor view itself with mode 1 and a 1000 ms delay; OrderPayCallback uses
        // mode 0.
        view.postDelayed(new ViewEnableRunnable(view, 1), 1000L);
    }
}
