/*
 * Pairs a server-side goods record with its Google Play ProductDetails so the goods list can show
 * the item data and the store price together. Equality compares both fields null-safely, and the
 * hash and string forms are built from the same two fields.
 */
package ai.moduledetail;

import com.android.billingclient.api.ProductDetails;

import com.renlefen.ai.net.data.AIGoodsTypeBean;

import app.util.view.ViewUtils;

public final class ClubGoodsWithGoogleProduct {
    public final AIGoodsTypeBean.AIGoodsData info;
    public final ProductDetails googleProduct;

    public ClubGoodsWithGoogleProduct(AIGoodsTypeBean.AIGoodsData data, ProductDetails googleProduct) {
        this.info = data;
        this.googleProduct = googleProduct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClubGoodsWithGoogleProduct)) {
            return false;
        }
        ClubGoodsWithGoogleProduct aIClubWithGoogleData = (ClubGoodsWithGoogleProduct) obj;
        return ViewUtils.equalsNullSafe(this.info, aIClubWithGoogleData.info) && ViewUtils.equalsNullSafe(this.googleProduct, aIClubWithGoogleData.googleProduct);
    }

    @Override
    public final int hashCode() {
        // Adds the product hash to 31 times the info hash, so swapping which object sits in which
        // field changes the result.
        return this.googleProduct.hashCode() + (this.info.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AIClubWithGoogleData(info=" + this.info + ", googleProduct=" + this.googleProduct + ")";
    }
}
