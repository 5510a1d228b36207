// Stand-in for Google Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing):
// told the outcome of a billing flow; purchases is null when the flow failed.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
