/*
 * Handles the purchases query made before subscribing, deciding whether to launch a new or a
 * replacing subscription flow. Each purchased item for the product takes one of three paths. If
 * already acknowledged, it is passed to BillingManager.acknowledgePurchase, and it is also
 * remembered as the subscription to replace if it auto-renews. If unacknowledged, it is submitted
 * through submitGooglePayCharge and the wakeFlag is cleared. When the flag survives the scan, the
 * flow is built with the offer whose base plan matches subLevelSnId, plus update params when a
 * renewing subscription was found.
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
import java.util.Iterator;
import java.util.List;

import app.collection.ListUtils;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;
public final class SubscriptionPurchaseListener implements PurchasesResponseListener {
    public final Activity activity;
    public final Ref.BooleanRef wakeFlag;
    public final ProductDetails product;
    /**
     * Base plan id whose offer token is used in the flow; if no offer matches, no offer token is
     * set.
     */
    public final String subLevelSnId;
    public final BillingManager owner;

    public SubscriptionPurchaseListener(Ref.BooleanRef actionLayoutState, ProductDetails productInfo, BillingManager billingManager, Activity activity, String str) {
        this.wakeFlag = actionLayoutState;
        this.product = productInfo;
        this.owner = billingManager;
        this.activity = activity;
        this.subLevelSnId = str;
    }

    @Override // PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult response, List list) {
        String str;
        ViewUtils.checkParameterNotNull(this.wakeFlag, "$canRealWake");
        ProductDetails productInfo = this.product;
        ViewUtils.checkParameterNotNull(productInfo, "$product");
        ViewUtils.checkParameterNotNull(this.owner, "this$0");
        ViewUtils.checkParameterNotNull(this.activity, "$activity");
        ViewUtils.checkParameterNotNull(this.subLevelSnId, "$subLevelSnId");
        ViewUtils.checkParameterNotNull(response, "billingResult");
        ViewUtils.checkParameterNotNull(list, "purchases");
        int i = response.getResponseCode();
        // A non-zero response code returns before any purchase is handled or any flow is launched.
        if (i != 0) {
            return;
        }
        Object matchedOffer = null;
        // Auto-renewing acknowledged purchase to replace; when there are several, the last one in
        // the list wins.
        Purchase purchase2 = null;
        List arrayList = productInfo.getSubscriptionOfferDetails();
        for (Object item : list) {
            Purchase purchase3 = (Purchase) item;
            int state = purchase3.getPurchaseState();
            // State 1 is PURCHASED; only the first product id of each purchase is matched against
            // the product.
            if (state == 1) {
                str = (String) ListUtils.getOrNull(0, purchase3.getProducts());
                if (str == null) {
                    str = "";
                }
                String str3 = productInfo.getProductId();
                if (ViewUtils.equalsNullSafe(str, str3)) {
                    if (purchase3.isAcknowledged()) {
                        BillingManager.acknowledgePurchase(this.owner, purchase3);
                        if (purchase3.isAutoRenewing()) {
                            purchase2 = purchase3;
                        }
                    } else {
                        // Clearing the flag keeps the purchase flow from launching for a product
                        // that still has an unacknowledged purchase.
                        this.wakeFlag.element = false;
                        // Only the first offer is checked. When its base plan is "ai-club-annual",
                        // the charge is reported under a fixed product id; otherwise it uses the
                        // product's own id.
                        ProductDetails.SubscriptionOfferDetails offer = arrayList != null ? (ProductDetails.SubscriptionOfferDetails) ListUtils.getOrNull(0, arrayList) : null;
                        if (ViewUtils.equalsNullSafe(offer != null ? offer.getBasePlanId() : null, "ai-club-annual")) {
                            str3 = "func_aiclub_sub_365day";
                        } else {
                            ViewUtils.checkNotNullWithSuffix(str3, "{\n                      …                        }");
                        }
                        String purchaseToken = purchase3.getPurchaseToken();
                        ViewUtils.checkNotNullWithSuffix(purchaseToken, "it.purchaseToken");
                        this.owner.submitGooglePayCharge("", purchase3, str3, purchaseToken);
                    }
                }
            }
        }
        if (this.wakeFlag.element) {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails(productInfo);
            // A product with no offer list gets no offer token and goes to the flow with its
            // details alone.
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // Picks the first offer whose base plan id equals subLevelSnId. For example,
                    // with plans ["monthly", "annual"] and subLevelSnId "annual", the second
                    // offer's token is used.
                    if (ViewUtils.equalsNullSafe(((ProductDetails.SubscriptionOfferDetails) next).getBasePlanId(), this.subLevelSnId)) {
                        matchedOffer = next;
                        break;
                    }
                }
                ProductDetails.SubscriptionOfferDetails matched = (ProductDetails.SubscriptionOfferDetails) matchedOffer;
                if (matched != null) {
                    paramsBuilder.setOfferToken(matched.getOfferToken());
                }
            }
            List productParams = CollectionsKt.listOf(paramsBuilder.build());
            BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
            flowBuilder.setProductDetailsParamsList(productParams);
            // When a renewing subscription was found, the new purchase replaces it, using that
            // purchase's token as the old token.
            if (purchase2 != null) {
                BillingFlowParams.SubscriptionUpdateParams.Builder tokenBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                tokenBuilder.setOldPurchaseToken(purchase2.getPurchaseToken());
                // 4 is ProrationMode.DEFERRED.
                tokenBuilder.setReplaceProrationMode(4);
                BillingFlowParams.SubscriptionUpdateParams updateParams = tokenBuilder.build();
                flowBuilder.setSubscriptionUpdateParams(updateParams);
            }
            BillingFlowParams flowParams = flowBuilder.build();
            // This runs after the whole list is scanned, so purchase2 reflects every matching
            // purchase.
            this.owner.billingClient.launchBillingFlow(this.activity, flowParams);
        }
    }
}
