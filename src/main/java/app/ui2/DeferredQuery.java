package app.ui2;

import com.android.billingclient.api.QueryProductDetailsParams;

import app.callback.ActionCallback;
import app.compat.ForwardingCallback;

import java.util.Arrays;

/**
 * A product details query that BillingManager runs at once when billing is ready, or keeps in
 * pendingRequests until then. The details list reaches callback through ForwardingCallback.
 */
public final class DeferredQuery implements Runnable {
    public final BillingManager owner;
    public final QueryProductDetailsParams.Product[] products;
    public final ActionCallback callback;
    public final int kind;

    public DeferredQuery(BillingManager owner, QueryProductDetailsParams.Product[] products, ActionCallback callback, int kind) {
        this.owner = owner;
        this.products = products;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Arrays.asList(this.products))
                .build();
        this.owner.billingClient.queryProductDetailsAsync(params, new ForwardingCallback(this.callback, 10));
    }
}
