/*
 * Updates the subscription screen's price and selection texts for a chosen goods item. i receives
 * a ClubGoodsWithGoogleProduct and derives a display price from its Play Billing ProductDetails.
 * It writes that price into priceText through confirm_pay_append, and the goods name into
 * selectedText through curr_selected_subscript_append.
 */
package app.ui.home;

import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGoodsTypeBean;

import ai.moduledetail.ClubGoodsWithGoogleProduct;
import app.databinding.SubscriptionCenterBinding;
import app.ui2.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
public final class SelectedGoodsTextUpdater extends l8.h_2 implements app.callback.ActionCallback {

    public SelectedGoodsTextUpdater(SubscriptionCenterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object obj) {

        ClubGoodsWithGoogleProduct data = (ClubGoodsWithGoogleProduct) obj;
        Intrinsics.checkNotNullParameter(data, "data");

        TextView priceText = ((SubscriptionCenterBinding) fragment.getBinding2()).priceText;
        String format = AppUtils.getLocalizedString(R.string.confirm_pay_append);
        Object[] args = new Object[1];
        ProductDetails googleProduct = data.googleProduct;
        // Products of type inapp use the one-time offer price; every other type is treated as a
        // subscription.
        boolean inApp = Intrinsics.areEqual(googleProduct.getProductType(), "inapp");
        AIGoodsTypeBean.AIGoodsData goodsData = data.info;
        String price;
        if (inApp) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = googleProduct.getOneTimePurchaseOfferDetails();
            // A missing offer or price yields an empty price, so the text is still set, with an
            // empty value, rather than failing.
            if (oneTimeOffer == null || (price = oneTimeOffer.getFormattedPrice()) == null) {
                price = "";
            }
        } else {
            Iterable offers = googleProduct.getSubscriptionOfferDetails();
            if (offers != null) {
                Iterator iterator = offers.iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) next).getBasePlanId(), goodsData.getLabel()));
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) next;
                ProductDetails.PricingPhases phases;
                java.util.List phaseList;
                ProductDetails.PricingPhase firstPhase;
                // Takes the formatted price of the first pricing phase; getOrNull returns null on
                // an empty phase list, which also falls back to the empty price.
                if (offer == null || (phases = offer.getPricingPhases()) == null || (phaseList = phases.getPricingPhaseList()) == null
                        || (firstPhase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(phaseList, 0)) == null || (price = firstPhase.getFormattedPrice()) == null) {
                    price = "";
                }
            } else {
                price = "";
            }
        }
        args[0] = price;
        // Formatting uses the device's default locale.
        String formatted = String.format(format, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        priceText.setText(formatted);

        TextView selectedText = ((SubscriptionCenterBinding) fragment.getBinding2()).selectedText;
        String format2 = String.format(AppUtils.getLocalizedString(R.string.curr_selected_subscript_append),
                Arrays.copyOf(new Object[]{goodsData.getName()}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        selectedText.setText(format2);

        return Unit.INSTANCE;
    }

    public final SubscriptionCenterFragment fragment;
}
