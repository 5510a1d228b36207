/*
 * Handles the result of a purchases query made before buying a one-time or subscription product.
 * Purchased items that match and are already acknowledged are passed to
 * BillingManager.acknowledgePurchase. Matching items not yet acknowledged are submitted through
 * submitGooglePayCharge, and the shared wakeFlag is cleared. If the flag is still true after the
 * scan, the handler builds BillingFlowParams for the product and launches the Play purchase flow
 * on the given activity.
 */
package app.ui2;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;
import app.util.view.ViewUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.collection.ListUtils;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;
public final class PurchaseListener implements PurchasesResponseListener {
    public final Activity activity;
    /**
     * Set by the caller and cleared here when an unacknowledged purchase of the product is found,
     * which stops the new purchase flow from launching.
     */
    public final Ref.BooleanRef wakeFlag;
    public final ProductDetails product;
    public final BillingManager owner;

    public PurchaseListener(Ref.BooleanRef actionLayoutState, ProductDetails productInfo, BillingManager billingManager, Activity activity) {
        this.wakeFlag = actionLayoutState;
        this.product = productInfo;
        this.owner = billingManager;
        this.activity = activity;
    }

    @Override // PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult response, List list) {
        String str;
        String str2;
        ViewUtils.checkParameterNotNull(this.wakeFlag, "$canRealWake");
        ProductDetails productInfo = this.product;
        ViewUtils.checkParameterNotNull(productInfo, "$product");
        ViewUtils.checkParameterNotNull(this.owner, "this$0");
        ViewUtils.checkParameterNotNull(this.activity, "$activity");
        ViewUtils.checkParameterNotNull(response, "billingResult");
        ViewUtils.checkParameterNotNull(list, "purchases");
        int i = response.getResponseCode();
        // Any response code other than 0 (OK) ends the handler without touching purchases or
        // launching a flow.
        if (i != 0) {
            return;
        }
        for (Object item : list) {
            Purchase purchase = (Purchase) item;
            int state = purchase.getPurchaseState();
            // State 1 is Purchase.PurchaseState.PURCHASED; pending and unknown purchases are
            // skipped.
            if (state == 1) {
                // Only the first product id of a purchase is compared. A purchase with no products
                // becomes "" and matches only an empty product id.
                str = (String) ListUtils.getOrNull(0, purchase.getProducts());
                if (str == null) {
                    str = "";
                }
                if (ViewUtils.equalsNullSafe(str, productInfo.getProductId())) {
                    if (purchase.isAcknowledged()) {
                        BillingManager.acknowledgePurchase(this.owner, purchase);
                    } else {
                        this.wakeFlag.element = false;
                        String str3 = productInfo.getProductId();
                        ViewUtils.checkNotNullWithSuffix(str3, "product.productId");
                        String purchaseToken = purchase.getPurchaseToken();
                        ViewUtils.checkNotNullWithSuffix(purchaseToken, "it.purchaseToken");
                        // The order id argument is passed empty; the product id and purchase token
                        // come from the matched product and purchase.
                        this.owner.submitGooglePayCharge("", purchase, str3, purchaseToken);
                    }
                }
            }
        }
        if (this.wakeFlag.element) {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            // One-time products need no offer token. Subscriptions use the first offer's token, or
            // "" when the product has no offers.
            if (ViewUtils.equalsNullSafe(productInfo.getProductType(), "inapp")) {
                paramsBuilder.setProductDetails(productInfo);
            } else {
                paramsBuilder.setProductDetails(productInfo);
                List arrayList = productInfo.getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails offer = arrayList != null ? (ProductDetails.SubscriptionOfferDetails) ListUtils.getOrNull(0, arrayList) : null;
                if (offer == null || (str2 = offer.getOfferToken()) == null) {
                    str2 = "";
                }
                paramsBuilder.setOfferToken(str2);
            }
            List productParams = CollectionsKt.listOf(paramsBuilder.build());
            BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
            flowBuilder.setProductDetailsParamsList(productParams);
            BillingFlowParams flowParams = flowBuilder.build();
            // This still runs when a matching purchase was acknowledged, since only unacknowledged
            // ones clear the flag.
            this.owner.billingClient.launchBillingFlow(this.activity, flowParams);
        }
    }
}
