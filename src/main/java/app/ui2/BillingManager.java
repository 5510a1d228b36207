package app.ui2;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.net.data.GlobalBean;

import app.base.ResultCallback2;
import app.compat.ForwardingCallback;
import app.core.AppContextHolder;
import app.callback.ActionCallback;
import api.ApiClient;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

/**
 * Owns the Play billing connection for purchases. The constructor starts connecting; product
 * queries wait in pendingRequests until ready is set.
 */
public final class BillingManager {

    public final BillingClient billingClient;
    public boolean ready;
    public boolean started;
    public final ArrayList pendingRequests;

    public static BillingManager instance;

    public String pofiOrderId;

    public BillingManager() {
        ForwardingCallback forwardingCallback = new ForwardingCallback(this, 8);
        PofiApplication app = PofiApplication.instance;
        PofiApplication application = AppContextHolder.getApplication();
        // Pending purchases are enabled.
        this.billingClient = BillingClient.newBuilder(application).setListener(forwardingCallback).enablePendingPurchases().build();
        // Connects to the Play billing service once. Without a Play Store service to bind the
        // library reports BILLING_UNAVAILABLE (3) to the listener at once, inside the constructor;
        // a successful bind reports its result later.
        if (!this.started) {
            this.started = true;
            this.billingClient.startConnection(new BillingSetupListener(this));
        }
        this.pendingRequests = new ArrayList();
        this.pofiOrderId = "";
    }

    /**
     * Consumes the purchase. Throws IllegalArgumentException when the purchase has no token. The
     * result always arrives through the callback: asynchronously once the request is queued,
     * otherwise at once with the client's error status.
     */
    public static void acknowledgePurchase(BillingManager billingManager, Purchase purchase) {
        String purchaseToken = purchase.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        ForwardingCallback callback = new ForwardingCallback(null, 9);
        billingManager.billingClient.consumeAsync(params, callback);
    }

    /**
     * Stores pofiOrderId so the charge can be reported to the server after purchase. Product type
     * "subs" queries subscriptions; every other type is queried as "inapp".
     */
    public final void launchPurchaseFlow(Activity activity, ProductDetails product, String pofiOrderId, String subLevelSnId) {
        this.pofiOrderId = pofiOrderId;
        Ref.BooleanRef actionLayoutState = new Ref.BooleanRef();
        actionLayoutState.element = true;
        boolean isSubscription = "subs".equals(product.getProductType());
        BillingClient client = this.billingClient;
        // The listener gets the owned purchases of the type, or the failure status with an empty
        // list.
        if (isSubscription) {
            PurchasesResponseListener resultCallback = new SubscriptionPurchaseListener(actionLayoutState, product, this, activity, subLevelSnId);
            client.queryPurchasesAsync("subs", resultCallback);
        } else {
            PurchasesResponseListener resultCallback = new PurchaseListener(actionLayoutState, product, this, activity);
            client.queryPurchasesAsync("inapp", resultCallback);
        }
    }

    /**
     * Sends the charge to the server as alternating key/value pairs. pofiOrderId goes as "onId"
     * and the order id is read from the purchase's "orderId" field.
     */
    public final void submitGooglePayCharge(String pofiOrderId, Purchase purchase, String productId, String purchaseToken) {
        String baseUrl = ApiClient.baseUrl;
        ApiClient apiClient = ApiClient.getInstance();
        String orderId = purchase.getOrderId();
        ResultCallback2 resultCallback = new ResultCallback2(this, purchase, GlobalBean.class, 7);
        apiClient.post("/api/charge/googlePay", ApiClient.buildParams(true, (Object[]) new String[]{"onId", pofiOrderId, "orderId", orderId, "productId", productId, "purchaseToken", purchaseToken}), resultCallback);
    }

    /**
     * An empty query array returns an empty list at once and never touches billing. Otherwise the
     * task runs now if ready, or is queued.
     */
    public final void queryProductDetails(QueryProductDetailsParams.Product[] skuQueryList, ActionCallback callback) {
        if (skuQueryList.length == 0) {
            callback.invoke(new ArrayList());
            return;
        }
        DeferredQuery task = new DeferredQuery(this, skuQueryList, callback, 0);
        if (this.ready) {
            task.run();
        } else {
            // Run once the billing connection is ready.
            this.pendingRequests.add(task);
        }
    }
}
