/*
 * Turns the server's goods list into Google Play Billing product queries for the subscription
 * center. Each goods entry becomes an in-app product keyed by snId or a subscription keyed by
 * googleSnId, depending on its type. Both queries go to the shared BillingManager. Their handlers
 * share one details list and one GoodsListBuilder built from the goods. A reply that arrives after
 * the fragment has lost its context is dropped.
 */
package app.ui.home;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.renlefen.ai.net.data.AIGoodsTypeBean;
import com.renlefen.ai.net.data.GlobalBean;

import java.util.ArrayList;
import java.util.Arrays;

import api.BaseCallback;
import api.ApiClient;
import app.ui2.BillingManager;

import kotlin.text.StringsKt;
public final class GoodsListCallback2 extends BaseCallback {
    public final SubscriptionCenterFragment host;

    public GoodsListCallback2(SubscriptionCenterFragment subscriptionCenterFragment) {
        super(AIGoodsTypeBean.class);
        this.host = subscriptionCenterFragment;
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        AIGoodsTypeBean goodsTypeBean = (AIGoodsTypeBean) bean;
        SubscriptionCenterFragment subscriptionCenterFragment = this.host;
        if (subscriptionCenterFragment.getContext() != null) {
            AIGoodsTypeBean.AIGoods data = goodsTypeBean.getData();
            ArrayList goods;
            // A null data object or goods list becomes an empty list; both billing queries are
            // still issued, each with zero products.
            if (data == null || (goods = data.getGoods()) == null) {
                goods = new ArrayList<>();
            }
            ArrayList inappProducts = new ArrayList<>();
            ArrayList subsProducts = new ArrayList<>();
            for (Object item : goods) {
                AIGoodsTypeBean.AIGoodsData goodsData = (AIGoodsTypeBean.AIGoodsData) item;
                int intValue;
                Integer type = goodsData.getType();
                if (type != null) {
                    intValue = type;
                } else {
                    // A missing type becomes 0, which matches neither branch, so that entry adds
                    // no product.
                    intValue = 0;
                }
                // type 1 is a one-time purchase, type 2 a subscription
                String snId = goodsData.getSnId();
                // Each key is tied to its own type; for example, an entry of type 2 that has only
                // snId set produces no product at all.
                if (snId != null && !StringsKt.isBlank(snId) && intValue == 1) {
                    QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                    builder.setProductId(goodsData.getSnId());
                    builder.setProductType("inapp");
                    inappProducts.add(builder.build());
                }
                String googleSnId = goodsData.getGoogleSnId();
                if (googleSnId != null && !StringsKt.isBlank(googleSnId) && intValue == 2) {
                    QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                    builder.setProductId(goodsData.getGoogleSnId());
                    builder.setProductType("subs");
                    subsProducts.add(builder.build());
                }
            }
            // details collects the product results from both queries, and each BooleanRef is one
            // query's flag shared between the two handlers.
            ArrayList details = new ArrayList<>();
            kotlin.jvm.internal.Ref.BooleanRef inappState = new kotlin.jvm.internal.Ref.BooleanRef();
            kotlin.jvm.internal.Ref.BooleanRef subsState = new kotlin.jvm.internal.Ref.BooleanRef();
            GoodsListBuilder readyCallback = new GoodsListBuilder(goods, subscriptionCenterFragment, details);
            BillingManager billingManager = ApiClient.billingManager();
            // toArray with a zero-length array returns a typed Product array, and Arrays.copyOf
            // passes a fresh copy of it as the varargs argument.
            QueryProductDetailsParams.Product[] products = (QueryProductDetailsParams.Product[]) inappProducts.toArray(new QueryProductDetailsParams.Product[0]);
            billingManager.queryProductDetails(Arrays.copyOf(products, products.length),
                    new ProductionListHandler(details, inappState, subsState, readyCallback, 0));
            billingManager = ApiClient.billingManager();
            products = (QueryProductDetailsParams.Product[]) subsProducts.toArray(new QueryProductDetailsParams.Product[0]);
            billingManager.queryProductDetails(Arrays.copyOf(products, products.length),
                    new ProductionListHandler(details, subsState, inappState, readyCallback, 1));
        }
    }
}
