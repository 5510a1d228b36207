/*
 * Handles the goods-list reply for the AI coin center and starts a Play Billing product lookup.
 * onResponse builds an "inapp" product entry for each goods item of type 3 that has a non-blank
 * snId. It then hands the entries to the BillingManager's queryProductDetails, with a
 * CallbackLambda that shares the queriedGoods list with a GoodsMatchTask. That task later pairs
 * the goods with the product details.
 */
package app.ui.home;

import android.content.Context;

import com.renlefen.ai.net.data.AIGoodsTypeBean;
import com.renlefen.ai.net.data.GlobalBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import api.BaseCallback;
import app.ui2.BillingManager;
import api.ApiClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import app.text.StringUtils;

public final class GoodsLoadCallback extends BaseCallback {
    public final AiCoinCenterFragment fragment;

    public GoodsLoadCallback(AiCoinCenterFragment fragment) {
        super(AIGoodsTypeBean.class);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        AIGoodsTypeBean goodsBean = (AIGoodsTypeBean)bean;

        AiCoinCenterFragment holder = this.fragment;
        Context context = holder.getContext();
        // A detached fragment with a null context ends the call without querying billing.
        if (context != null) {
            AIGoodsTypeBean.AIGoods goods = goodsBean.getData();
            ArrayList goodsList = goods != null ? goods.getGoods() : null;
            // A missing data object or goods list becomes an empty list, so the billing query
            // still runs with no products.
            if (goodsList == null) goodsList = new ArrayList();

            ArrayList productParams = new ArrayList();
            Iterator iterator = goodsList.iterator();

            while(true) {
                AIGoodsTypeBean.AIGoodsData data;
                String snId;
                int type;
                do {
                    if (!iterator.hasNext()) {
                        // This is reached once the iterator is exhausted. The whole goodsList, not
                        // only the type 3 items, goes to GoodsMatchTask.
                        ArrayList queriedGoods = new ArrayList();
                        GoodsMatchTask matchTask = new GoodsMatchTask(goodsList,
                                holder, queriedGoods, context);

                        BillingManager billing = ApiClient.billingManager();
                        QueryProductDetailsParams.Product[] productArray = (QueryProductDetailsParams.Product[]) productParams.toArray(new QueryProductDetailsParams.Product[0]);
                        billing.queryProductDetails(Arrays.copyOf(productArray, productArray.length), new CallbackLambda(2, queriedGoods, matchTask));
                        return;
                    }

                    data = (AIGoodsTypeBean.AIGoodsData) iterator.next();
                    Integer type2 = data.getType();
                    type = type2 != null ? type2 : 0;
                    snId = data.getSnId();
                } while (snId == null || StringUtils.isBlank(snId));

                if (type == 3) {
                    QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                    builder.setProductId(data.getSnId());
                    builder.setProductType("inapp");

                    productParams.add(builder.build());
                }
            }
        }
    }
}
