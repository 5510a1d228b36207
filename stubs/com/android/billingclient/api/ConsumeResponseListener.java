// Stand-in for Google Play Billing's ConsumeResponseListener (com.android.billingclient:billing):
// the answer to BillingClient.consumeAsync, with the token that was to be consumed.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
