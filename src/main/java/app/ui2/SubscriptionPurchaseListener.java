package app.ui2;

import android.app.Activity;

import billing.BillingResponse;
import billing.FlowParams;
import billing.FlowParamsBuilder;
import billing.OfferInfo;
import billing.ProductInfo;
import billing.ProductParams;
import billing.PurchasesListener;
import billing.UpdateParams;
import billing.UpdateParamsBuilder;
import builders.ProductParamsBuilder;
import app.util.view.ViewUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lists.ListUtils;
import refs.ActionLayoutState;

/**
 * Runs on the purchase query before a subscription checkout. It settles matching existing
 * purchases, then launches the billing flow only if wakeFlag is still true.
 */
public final class SubscriptionPurchaseListener implements PurchasesListener {
    public final Activity activity;
    public final ActionLayoutState wakeFlag;
    public final ProductInfo product;
    public final String subLevelSnId;
    public final BillingManager owner;

    public SubscriptionPurchaseListener(ActionLayoutState actionLayoutState, ProductInfo productInfo, BillingManager billingManager, Activity activity, String str) {
        this.wakeFlag = actionLayoutState;
        this.product = productInfo;
        this.owner = billingManager;
        this.activity = activity;
        this.subLevelSnId = str;
    }

    @Override // billing.PurchasesListener
    public final void onPurchasesUpdated(BillingResponse response, List list) {
        String str;
        ViewUtils.checkParameterNotNull(this.wakeFlag, "$canRealWake");
        ProductInfo productInfo = this.product;
        ViewUtils.checkParameterNotNull(productInfo, "$product");
        ViewUtils.checkParameterNotNull(this.owner, "this$0");
        ViewUtils.checkParameterNotNull(this.activity, "$activity");
        ViewUtils.checkParameterNotNull(this.subLevelSnId, "$subLevelSnId");
        ViewUtils.checkParameterNotNull(response, "billingResult");
        ViewUtils.checkParameterNotNull(list, "purchases");
        int i = response.responseCode;
        // Any response code other than 0 ends here and launches no flow.
        if (i != 0) {
            return;
        }
        Object matchedOffer = null;
        Purchase purchase2 = null;
        ArrayList arrayList = productInfo.offers;
        for (Object item : list) {
            Purchase purchase3 = (Purchase) item;
            // Raw state 4 becomes 2 and is skipped. Any other value, and a missing field, counts
            // as 1.
            int state = purchase3.c.optInt("purchaseState", 1) == 4 ? 2 : 1;
            if (state == 1) {
                // Only the first product id of a purchase is compared; a purchase with none
                // compares as "".
                str = (String) ListUtils.getOrNull(0, purchase3.getProducts());
                if (str == null) {
                    str = "";
                }
                String str3 = productInfo.productId;
                if (ViewUtils.equalsNullSafe(str, str3)) {
                    // A missing acknowledged field counts as acknowledged.
                    if (purchase3.c.optBoolean("acknowledged", true)) {
                        BillingManager.acknowledgePurchase(this.owner, purchase3);
                        if (purchase3.c.optBoolean("autoRenewing")) {
                            // Among acknowledged, auto-renewing matches, the last one seen becomes
                            // the subscription to replace.
                            purchase2 = purchase3;
                        }
                    } else {
                        // An unacknowledged match is submitted as a charge instead, and the false
                        // flag stops the new checkout. wakeFlag is never set back to true here.
                        this.wakeFlag.value = false;
                        OfferInfo offer = arrayList != null ? (OfferInfo) ListUtils.getOrNull(0, arrayList) : null;
                        // The charge is sent under "func_aiclub_sub_365day" only when the first
                        // offer's plan is "ai-club-annual"; otherwise the product id is used.
                        if (ViewUtils.equalsNullSafe(offer != null ? offer.planId : null, "ai-club-annual")) {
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
        if (this.wakeFlag.value) {
            ProductParamsBuilder paramsBuilder = new ProductParamsBuilder();
            paramsBuilder.setProduct(productInfo);
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The first offer whose planId equals subLevelSnId supplies the token.
                    if (ViewUtils.equalsNullSafe(((OfferInfo) next).planId, this.subLevelSnId)) {
                        matchedOffer = next;
                        break;
                    }
                }
                OfferInfo matched = (OfferInfo) matchedOffer;
                if (matched != null) {
                    paramsBuilder.offerToken = matched.offerToken;
                }
            }
            if (paramsBuilder.product == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // If no offer matched and offerToken is still null, this throws and no flow is
            // launched.
            if (paramsBuilder.offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            List productParams = com.bumptech.glide.c_2.p(new ProductParams(paramsBuilder));
            FlowParamsBuilder flowBuilder = new FlowParamsBuilder();
            flowBuilder.productParamsList = new ArrayList<>(productParams);
            // When an auto-renewing subscription was found, the flow replaces it using its token
            // with replace mode 4. Without one, the flow is a plain new purchase.
            if (purchase2 != null) {
                UpdateParamsBuilder tokenBuilder = new UpdateParamsBuilder();
                tokenBuilder.purchaseToken = purchase2.getPurchaseToken();
                tokenBuilder.replaceMode = 4;
                UpdateParams updateParams = tokenBuilder.build();
                // The built params are copied field by field into a fresh builder, carrying
                // purchaseToken, replaceMode and externalId.
                UpdateParamsBuilder updateBuilder = new UpdateParamsBuilder();
                updateBuilder.purchaseToken = updateParams.purchaseToken;
                updateBuilder.replaceMode = updateParams.replaceMode;
                updateBuilder.externalId = updateParams.externalId;
                flowBuilder.updateBuilder = updateBuilder;
            }
            FlowParams flowParams = flowBuilder.build();
            this.owner.billingClient.launchBillingFlow(this.activity, flowParams);
        }
    }
}
