/*
 * Pairs goods items with Play Billing product details and hands the result to the UI thread. For
 * each item in goodsList, invoke takes the first ProductDetails in subscriptList whose product id
 * equals the item's snId. Only matched items are kept, in goodsList order, as
 * ClubGoodsWithGoogleProduct pairs. The pairs go, with the recharge list's current adapter, to a
 * RechargeListUpdater run through runOnUiThread.
 */
package app.ui.home;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.ai.net.data.AIGoodsTypeBean.AIGoodsData;

import java.util.ArrayList;
import java.util.Iterator;

import ai.moduledetail.ClubGoodsWithGoogleProduct;
import androidx.recyclerview.widget.RecyclerView;
import app.util.view.ViewUtils;
import app.databinding.AiCoinCenterBinding;
import app.callback.ContentProvider;
import app.lambda.LambdaBase;
import com.android.billingclient.api.ProductDetails;

public final class GoodsMatchTask extends LambdaBase implements ContentProvider {
    public final ArrayList goodsList;
    public final AiCoinCenterFragment fragment;
    public final ArrayList subscriptList;
    public final Context context;

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList();
        Iterator goodsIterator = this.goodsList.iterator();

        while (goodsIterator.hasNext()) {
            AIGoodsData data = (AIGoodsData) goodsIterator.next();
            Iterator productIterator = this.subscriptList.iterator();

            Object found;
            // This linear search restarts for every goods item, so a duplicate product id resolves
            // to the first one. With n goods and m products it makes up to n×m comparisons.
            while (true) {
                if (productIterator.hasNext()) {
                    Object candidate = productIterator.next();
                    ProductDetails content = (ProductDetails) candidate;
                    if (!ViewUtils.equalsNullSafe(content.getProductId(), data.getSnId())) {
                        continue;
                    }

                    found = candidate;
                    break;
                }

                found = null;
                break;
            }

            // Goods with no product in subscriptList are left out of the list entirely.
            ProductDetails matched = (ProductDetails) found;
            if (matched != null) {
                list.add(new ClubGoodsWithGoogleProduct(data, matched));
            }
        }

        // The adapter is read here, on the thread running invoke, and may be null;
        // RechargeListUpdater receives it as is.
        RecyclerView.Adapter adapter = ((AiCoinCenterBinding) this.fragment.getBinding()).rechargeList.getAdapter();

        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(
                    new RechargeListUpdater(this.fragment, adapter, list, activity, this.context));
        }

        // Returns the activity, or null when the fragment is detached, in which case no update is
        // posted.
        return activity;
    }

    public GoodsMatchTask(ArrayList goodsList, AiCoinCenterFragment fragment,
                          ArrayList subscriptList, Context context) {
        super(0);
        this.goodsList = goodsList;
        this.fragment = fragment;
        this.subscriptList = subscriptList;
        this.context = context;
    }
}
