package app.ui2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.net.data.GlobalBean;

import app.base.ResultCallback2;
import app.billing.AcknowledgeParams;
import app.billing.BillingResults;
import app.billing.BillingStatus;
import app.billing.PlayBillingClient;
import app.billing.ProductDetailsListener;
import app.billing.ProductParams;
import app.billing.ProductQuery;
import app.billing.PurchasesReceiver;
import app.billing.ServiceConnectionImpl;
import app.billing.ServiceRequest;
import app.compat.ForwardingCallback;
import app.core.ApiFactory;
import app.core.AppContextHolder;
import app.function.ActionCallback;
import app.net.ApiClient;
import app.ref.ActionLayoutState;
import app.registrar.ReceiverRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the Play billing connection for purchases. The constructor starts connecting; product
 * queries wait in pendingRequests until ready is set.
 */
public final class BillingManager {

    public final PlayBillingClient billingClient;
    public boolean ready;
    public boolean started;
    public final ArrayList pendingRequests;

    public static BillingManager instance;

    public String pofiOrderId;

    public BillingManager() {
        ForwardingCallback forwardingCallback = new ForwardingCallback(this, 8);
        PofiApplication app = PofiApplication.instance;
        PofiApplication application = AppContextHolder.getApplication();
        this.billingClient = new PlayBillingClient(application, forwardingCallback, true);
        // Connects to the Play billing service once; a successful bind reports its result later.
        setup:
        if (!this.started) {
            this.started = true;
            BillingSetupListener listener = new BillingSetupListener(this);
            BillingStatus result;
            // An already-ready client reports OK through the listener without binding again.
            if (this.billingClient.isReady()) {
                r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                result = BillingResults.OK;
            } else {
                // State 1 means a connection is in progress and 3 means the client is closed for
                // good. Neither starts a new bind.
                int state = this.billingClient.state;
                if (state == 1) {
                    r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    result = BillingResults.CONNECTING;
                } else if (state == 3) {
                    r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    result = BillingResults.CLOSED;
                } else {
                    // Marks the client as connecting before any work. Every failure below sets it
                    // back to 0.
                    this.billingClient.state = 1;
                    ReceiverRegistrar rr = this.billingClient.receiverRegistrar;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    PurchasesReceiver receiver = (PurchasesReceiver) rr.receiverHolder;
                    Context registrarContext = (Context) rr.context;
                    // The registered flag keeps the purchases receiver from being registered twice
                    // on repeated setup attempts.
                    if (!receiver.registered) {
                        registrarContext.registerReceiver((PurchasesReceiver) receiver.wrapper.receiver, filter);
                        receiver.registered = true;
                    }
                    r_2.d("BillingClient", "Starting in-app billing setup.");
                    this.billingClient.serviceConnection = new ServiceConnectionImpl(this.billingClient, listener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    android.content.pm.PackageManager pm = this.billingClient.context.getPackageManager();
                    List<ResolveInfo> services = pm.queryIntentServices(intent, 0);
                    // Only the first resolved service is used. It counts only if its package is
                    // com.android.vending and it has a name; anything else ends as unavailable.
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName cn = new ComponentName(packageName, serviceName);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(cn);
                                intent2.putExtra("playBillingLibraryVersion", this.billingClient.billingLibVersion);
                                Context clientContext = this.billingClient.context;
                                ServiceConnectionImpl impl = this.billingClient.serviceConnection;
                                // Flag 1 is Context.BIND_AUTO_CREATE, so binding also starts the
                                // service.
                                boolean handler = clientContext.bindService(intent2, impl, 1);
                                // A successful bind skips both the unavailable fallback and the
                                // immediate listener call below.
                                if (handler) {
                                    r_2.d("BillingClient", "Service was bonded successfully.");
                                    break setup;
                                }
                                else {
                                    r_2.e("BillingClient", "Connection to Billing service is blocked.");
                                }
                            }
                            else {
                                r_2.e("BillingClient", "The device doesn\'t have valid Play Store.");
                            }
                        }
                    }
                    // Reached on every failure: no resolved service, null service info, wrong
                    // package or a refused bind. Resetting to 0 lets a later setup try again.
                    this.billingClient.state = 0;
                    r_2.d("BillingClient", "Billing service unavailable on device.");
                    result = BillingResults.UNAVAILABLE;
                }
            }
            // Outcomes other than a successful bind reach the listener synchronously, inside the
            // constructor.
            listener.onSetupFinished(result);
        }
        this.pendingRequests = new ArrayList();
        this.pofiOrderId = "";
    }

    /**
     * Throws IllegalArgumentException when the purchase has no token. The result always arrives
     * through the callback: asynchronously once the request is queued, otherwise at once with
     * CLOSED or the client's error status.
     */
    public static void acknowledgePurchase(BillingManager billingManager, Purchase purchase) {
        String purchaseToken = purchase.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgeParams params = new AcknowledgeParams(1);
        params.purchaseToken = purchaseToken;
        ForwardingCallback callback = new ForwardingCallback(null, 9);
        PlayBillingClient client = billingManager.billingClient;
        BillingStatus result;
        if (!client.isReady()) {
            result = BillingResults.CLOSED;
        } else {
            ServiceRequest request = new ServiceRequest(client, params, callback, 3);
            // Times out after 30000 ms, which is 30 s. A non-null return means the request was
            // accepted, and the callback will report the result later.
            if (client.executeAsync(request, 30000L, new androidx.appcompat.widget.j_2(callback, params, 9), client.getHandler()) != null) {
                return;
            }
            result = client.getErrorResult();
        }
        callback.handleAckResult(result, params.purchaseToken);
    }

    /**
     * Stores pofiOrderId so the charge can be reported to the server after purchase. Product type
     * "subs" queries subscriptions; every other type is queried as "inapp".
     */
    public final void launchPurchaseFlow(Activity activity, ProductParams product, String pofiOrderId, String subLevelSnId) {
        this.pofiOrderId = pofiOrderId;
        ActionLayoutState actionLayoutState = new ActionLayoutState();
        actionLayoutState.wakeFlag = true;
        boolean isSubscription = "subs".equals(product.productType);
        PlayBillingClient client = this.billingClient;
        if (isSubscription) {
            ProductDetailsListener resultCallback = new SubscriptionPurchaseListener(actionLayoutState, product, this, activity, subLevelSnId);
            BillingStatus result;
            // On any failure the listener is called directly with the failure status instead of
            // product details.
            if (!client.isReady()) {
                result = BillingResults.CLOSED;
            } else if (TextUtils.isEmpty("subs")) {
                r_2.e("BillingClient", "Please provide a valid product type.");
                result = BillingResults.INVALID_TYPE;
            } else {
                ServiceRequest request = new ServiceRequest(client, "subs", resultCallback, 1);
                if (client.executeAsync(request, 30000L, new androidx.activity.e_2(resultCallback, 13), client.getHandler()) != null) {
                    return;
                }
                result = client.getErrorResult();
            }
            h2_2 listHolder = j2_2.b;
            resultCallback.onResult(result, b_2.e);
        } else {
            ProductDetailsListener resultCallback = new PurchaseListener(actionLayoutState, product, this, activity);
            BillingStatus result;
            if (!client.isReady()) {
                result = BillingResults.CLOSED;
            } else if (TextUtils.isEmpty("inapp")) {
                r_2.e("BillingClient", "Please provide a valid product type.");
                result = BillingResults.INVALID_TYPE;
            } else {
                ServiceRequest request1 = new ServiceRequest(client, "inapp", resultCallback, 1);
                if (client.executeAsync(request1, 30000L, new androidx.activity.e_2(resultCallback, 13), client.getHandler()) != null) {
                    return;
                }
                result = client.getErrorResult();
            }
            h2_2 listHolder = j2_2.b;
            resultCallback.onResult(result, b_2.e);
        }
    }

    /**
     * Sends the charge to the server as alternating key/value pairs. pofiOrderId goes as "onId"
     * and the order id is read from the purchase's "orderId" field.
     */
    public final void submitGooglePayCharge(String pofiOrderId, Purchase purchase, String productId, String purchaseToken) {
        String baseUrl = ApiClient.baseUrl;
        ApiClient apiClient = ApiFactory.getInstance();
        String orderId = purchase.c.optString("orderId");
        ResultCallback2 resultCallback = new ResultCallback2(this, purchase, GlobalBean.class, 7);
        apiClient.post("/api/charge/googlePay", ApiFactory.buildParams(true, new String[]{"onId", pofiOrderId, "orderId", orderId, "productId", productId, "purchaseToken", purchaseToken}), resultCallback);
    }

    /**
     * An empty query array returns an empty list at once and never touches billing. Otherwise the
     * task runs now if ready, or is queued.
     */
    public final void queryProductDetails(ProductQuery[] skuQueryList, ActionCallback callback) {
        if (skuQueryList.length == 0) {
            callback.onResult(new ArrayList());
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
