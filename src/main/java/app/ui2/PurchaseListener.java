package app.ui2;

import android.app.Activity;

import billing.BillingResponse;
import billing.FlowParams;
import billing.FlowParamsBuilder;
import billing.OfferInfo;
import billing.ProductInfo;
import billing.ProductParams;
import billing.PurchasesListener;
import builders.ProductParamsBuilder;
import app.util.view.ViewUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import lists.ListUtils;
import refs.ActionLayoutState;

/**
 * Follows the same checks as the subscription listener, but it never replaces an existing purchase
 * and always takes the first offer.
 */
public final class PurchaseListener implements PurchasesListener {
    public final Activity activity;
    public final ActionLayoutState wakeFlag;
    public final ProductInfo product;
    public final BillingManager owner;

    public PurchaseListener(ActionLayoutState actionLayoutState, ProductInfo productInfo, BillingManager billingManager, Activity activity) {
        this.wakeFlag = actionLayoutState;
        this.product = productInfo;
        this.owner = billingManager;
        this.activity = activity;
    }

    @Override // billing.PurchasesListener
    public final void onPurchasesUpdated(BillingResponse response, List list) {
        String str;
        String str2;
        ViewUtils.checkParameterNotNull(this.wakeFlag, "$canRealWake");
        ProductInfo productInfo = this.product;
        ViewUtils.checkParameterNotNull(productInfo, "$product");
        ViewUtils.checkParameterNotNull(this.owner, "this$0");
        ViewUtils.checkParameterNotNull(this.activity, "$activity");
        ViewUtils.checkParameterNotNull(response, "billingResult");
        ViewUtils.checkParameterNotNull(list, "purchases");
        int i = response.responseCode;
        if (i != 0) {
            return;
        }
        for (Object item : list) {
            Purchase purchase = (Purchase) item;
            // Raw state 4 becomes 2 and is skipped; any other value, and a missing field, counts
            // as 1.
            int state = purchase.c.optInt("purchaseState", 1) == 4 ? 2 : 1;
            if (state == 1) {
                str = (String) ListUtils.getOrNull(0, purchase.getProducts());
                if (str == null) {
                    str = "";
                }
                if (ViewUtils.equalsNullSafe(str, productInfo.productId)) {
                    // A missing acknowledged field counts as acknowledged. Only unacknowledged
                    // matches submit a charge and clear wakeFlag, which blocks the new flow.
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        BillingManager.acknowledgePurchase(this.owner, purchase);
                    } else {
                        this.wakeFlag.value = false;
                        String str3 = productInfo.productId;
                        ViewUtils.checkNotNullWithSuffix(str3, "product.productId");
                        String purchaseToken = purchase.getPurchaseToken();
                        ViewUtils.checkNotNullWithSuffix(purchaseToken, "it.purchaseToken");
                        this.owner.submitGooglePayCharge("", purchase, str3, purchaseToken);
                    }
                }
            }
        }
        if (this.wakeFlag.value) {
            ProductParamsBuilder paramsBuilder = new ProductParamsBuilder();
            // For "inapp" products this code sets no offer token.
            if (ViewUtils.equalsNullSafe(productInfo.productType, "inapp")) {
                paramsBuilder.setProduct(productInfo);
            } else {
                paramsBuilder.setProduct(productInfo);
                ArrayList arrayList = productInfo.offers;
                OfferInfo offer = arrayList != null ? (OfferInfo) ListUtils.getOrNull(0, arrayList) : null;
                // Subscriptions use the first offer's token, or "" when there is none, so the null
                // check below never fires for them.
                if (offer == null || (str2 = offer.offerToken) == null) {
                    str2 = "";
                }
                paramsBuilder.offerToken = str2;
            }
            if (paramsBuilder.product == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (paramsBuilder.offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            List productParams = com.bumptech.glide.c_2.p(new ProductParams(paramsBuilder));
            FlowParamsBuilder flowBuilder = new FlowParamsBuilder();
            flowBuilder.productParamsList = new ArrayList<>(productParams);
            // No update params are set, so this flow never replaces an existing subscription.
            FlowParams flowParams = flowBuilder.build();
            this.owner.billingClient.launchBillingFlow(this.activity, flowParams);
        }
    }
}
