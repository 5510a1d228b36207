// Stand-in for Google Play Billing's ProductDetailsResponseListener (com.android.billingclient:billing):
// the answer to BillingClient.queryProductDetailsAsync.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
