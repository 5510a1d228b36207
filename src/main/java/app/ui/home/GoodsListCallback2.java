package app.ui.home;

import com.renlefen.ai.net.data.AIGoodsTypeBean;
import com.renlefen.ai.net.data.GlobalBean;

import java.util.ArrayList;
import java.util.Arrays;

import api.BaseCallback;
import app.core.AppServices;
import app.ui2.BillingManager;

/**
 * Loads the product list for the subscription center and queries the billing store for one-time
 * products and for subscriptions, gathering the results into one shared list.
 */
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
        // A null context means the fragment is no longer attached, so the response is dropped and
        // no billing query starts.
        if (subscriptionCenterFragment.getContext() != null) {
            AIGoodsTypeBean.AIGoods data = goodsTypeBean.getData();
            ArrayList goods;
            // Missing data or a missing goods list is treated as an empty list, so both queries
            // still run with no products.
            if (data == null || (goods = data.getGoods()) == null) {
                goods = new ArrayList<>();
            }
            ArrayList inappProducts = new ArrayList<>();
            ArrayList subsProducts = new ArrayList<>();
            for (Object item : goods) {
                AIGoodsTypeBean.AIGoodsData goodsData = (AIGoodsTypeBean.AIGoodsData) item;
                int intValue;
                Integer type = goodsData.getType();
                // A null type becomes 0, which matches neither branch below, so that item is never
                // queried.
                if (type != null) {
                    intValue = type;
                } else {
                    intValue = 0;
                }
                // type 1 is a one-time purchase, type 2 a subscription
                String snId = goodsData.getSnId();
                // Type 1 items are queried by snId as "inapp"; googleSnId is not used for them.
                if (snId != null && !r8.n.G(snId) && intValue == 1) {
                    m9.i_2 builder = new m9.i_2();
                    builder.a = goodsData.getSnId();
                    builder.b = "inapp";
                    inappProducts.add(builder.d());
                }
                String googleSnId = goodsData.getGoogleSnId();
                // Type 2 items are queried by googleSnId as "subs"; one item cannot land in both
                // lists, since its type is only one value.
                if (googleSnId != null && !r8.n.G(googleSnId) && intValue == 2) {
                    m9.i_2 builder = new m9.i_2();
                    builder.a = goodsData.getGoogleSnId();
                    builder.b = "subs";
                    subsProducts.add(builder.d());
                }
            }
            ArrayList details = new ArrayList<>();
            l8.m_2 inappState = new l8.m_2();
            l8.m_2 subsState = new l8.m_2();
            // Both queries write into the same details list and share this callback, along with
            // the full goods list.
            ProductsReadyCallback readyCallback = new ProductsReadyCallback(goods, subscriptionCenterFragment, details);
            BillingManager billingManager = AppServices.billingManager();
            x2.o_2[] products = (x2.o_2[]) inappProducts.toArray(new x2.o_2[0]);
            billingManager.queryProductDetails(Arrays.copyOf(products, products.length),
                    new ProductionListHandler(details, inappState, subsState, readyCallback, 0));
            billingManager = AppServices.billingManager();
            products = (x2.o_2[]) subsProducts.toArray(new x2.o_2[0]);
            billingManager.queryProductDetails(Arrays.copyOf(products, products.length),
                    new ProductionListHandler(details, subsState, inappState, readyCallback, 1));
        }
    }
}
