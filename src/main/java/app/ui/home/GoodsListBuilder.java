/*
 * Matches goods entries to Play Billing ProductDetails and hands the matched pairs to the
 * fragment's goods list on the UI thread. k walks goodsList, looks up each entry's product in
 * sourceList and wraps every match in a ClubGoodsWithGoogleProduct; entries without a product are
 * dropped. The fragment's recycler adapter and activity are read only after the whole list is
 * built.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;

import ai.moduledetail.ClubGoodsWithGoogleProduct;
import app.databinding.SubscriptionCenterBinding;
import com.renlefen.ai.net.data.AIGoodsTypeBean;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
public final class GoodsListBuilder extends l8.h_2 implements k8.a_2 {

    public GoodsListBuilder(ArrayList arrayList, SubscriptionCenterFragment fragment, ArrayList arrayList2) {
        super(0);
        this.goodsList = arrayList;
        this.fragment = fragment;
        this.sourceList = arrayList2;
    }

    @Override
    public final Object k() {
        ArrayList result = new ArrayList();
        Iterator iterator = goodsList.iterator();
        Object found;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // found is cleared at the top of each pass, so a match from the previous entry cannot
            // carry over to an entry whose product is missing.
            found = null;
            if (!hasNext) {
                break;
            }
            AIGoodsTypeBean.AIGoodsData goodsData = (AIGoodsTypeBean.AIGoodsData) iterator.next();
            Integer type = goodsData.getType();
            Iterable products = this.sourceList;
            search: {
                Object candidate;
                // Type 2 entries match on googleSnId; all others, including a null type, match on
                // snId, and the first product with an equal id wins. Example: entries A (type 2,
                // googleSnId x) and B (type 1, snId y) against products [x] give one pair, A with
                // x.
                if (type == null || type.intValue() != 2) {
                    Iterator productIterator = products.iterator();
                    do {
                        if (!productIterator.hasNext()) {
                            // Leaving the labeled block skips the assignment below, so found stays
                            // null when no product matches.
                            break search;
                        }
                        candidate = productIterator.next();
                    } while (!Intrinsics.areEqual(((ProductDetails) candidate).getProductId(), goodsData.getSnId()));
                } else {
                    Iterator productIterator = products.iterator();
                    do {
                        if (!productIterator.hasNext()) {
                            break search;
                        }
                        candidate = productIterator.next();
                    } while (!Intrinsics.areEqual(((ProductDetails) candidate).getProductId(), goodsData.getGoogleSnId()));
                }
                found = candidate;
            }
            ProductDetails googleProduct = (ProductDetails) found;
            if (googleProduct != null) {
                result.add(new ClubGoodsWithGoogleProduct(goodsData, googleProduct));
            }
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((SubscriptionCenterBinding) fragment.getBinding2()).goodsRecycler.getAdapter();
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Passes the matched list, the recycler's current adapter and the activity to
            // UiUpdateRunnable, so the view update runs on the main thread.
            activity.runOnUiThread(new UiUpdateRunnable(fragment, adapter, result, activity, 1));
            found = activity;
        }
        // Returns the activity when the update was posted, and null when the fragment had no
        // activity, in which case nothing is shown.
        return found;
    }

    public final ArrayList goodsList;
    public final SubscriptionCenterFragment fragment;
    public final ArrayList sourceList;
}
