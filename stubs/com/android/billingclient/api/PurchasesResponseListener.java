// Stand-in for Google Play Billing's PurchasesResponseListener (com.android.billingclient:billing):
// the answer to BillingClient.queryPurchasesAsync, the purchases the user owns.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
