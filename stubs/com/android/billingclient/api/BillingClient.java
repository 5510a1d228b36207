// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing). This
// machine has no Play Store billing service to bind, so, as the real client does on a device
// without one, setup answers BILLING_UNAVAILABLE (3), the client never becomes ready, and every
// query, consume and billing flow answers 3 with nothing owned, bought or paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public final class BillingClient {
    private static final String UNAVAILABLE_MESSAGE = "Billing service unavailable on device.";

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** True once connected to the Play billing service; never, as there is none to bind. */
    public boolean isReady() {
        return false;
    }

    /** Tries to bind the Play billing service; there is none, so the listener hears 3 at once. */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(unavailable());
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(unavailable(), new ArrayList<>());
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(unavailable(), new ArrayList<>());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(unavailable(), params.getPurchaseToken());
    }

    /** No flow can be shown: the purchases listener hears 3 with no purchases, and 3 is returned. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = unavailable();
        purchasesUpdatedListener.onPurchasesUpdated(result, null);
        return result;
    }

    private static BillingResult unavailable() {
        return result(BillingResponseCode.BILLING_UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(context, listener);
        }
    }

    /** The response codes of every BillingResult. */
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }
}
