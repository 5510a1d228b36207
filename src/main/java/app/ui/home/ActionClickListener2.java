/*
 * Handles taps on the subscription center screen, with the int type choosing the action. Type 0
 * opens the subscription management slide view. Type 1 reads the selected goods from a
 * GoodsListAdapter and starts a store subscription check through ApiClient. Any other type reads
 * the selected goods from a GoodsAdapter and opens a PaymentSheet. Both purchase paths act only
 * when the selected goods' type is 1 or 2.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;

import com.renlefen.ai.net.data.AIGoodsTypeBean;

import api.ApiClient;
import app.account.PaymentSheet;
import app.account.SubscriptManagerSlideView;
import app.base.BaseActivity;
import app.collection.ListUtils;
import app.databinding.SubscriptionCenterBinding;
import app.util.bitmap.BitmapUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.util.view.ViewUtils;
import ai.moduledetail.ClubGoodsWithGoogleProduct;
import ai.moduledetail.GoodsAdapter;
import ai.moduledetail.GoodsListAdapter;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or anything else for the default branch.
     */
    public final /* synthetic */ int type;
    /**
     * Fragment whose host activity, context and binding every branch reads.
     */
    public final /* synthetic */ SubscriptionCenterFragment owner;
    public ActionClickListener2(SubscriptionCenterFragment subscriptionCenterFragment, int type) {
        this.type = type;
        this.owner = subscriptionCenterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        switch (i){
            case 0:{
                SubscriptionCenterFragment subscriptionCenterFragment = this.owner;
                int flag = SubscriptionCenterFragment.DEFAULT_FLAG;
                ViewUtils.checkParameterNotNull(subscriptionCenterFragment, "this$0");
                // The host activity can be null, for example once the fragment is detached, and
                // then the tap does nothing.
                BaseActivity baseActivity = subscriptionCenterFragment.getHostActivity();
                if (baseActivity != null) {
                    new SubscriptManagerSlideView(baseActivity).show();
                    return;
                }
                return;
            }
            case 1:{
                SubscriptionCenterFragment subscriptionCenterFragment2 = this.owner;
                ViewUtils.checkParameterNotNull(subscriptionCenterFragment2, "this$0");
                Context context = subscriptionCenterFragment2.getContext();
                if (context != null) {
                    BitmapUtils.clickFeedback(context);
                }
                // Disables the button so repeated taps can't start a second check while one is
                // running. On the purchase path the view is handed to OrderPayCallback.
                view.setEnabled(false);
                RecyclerView.Adapter adapter = ((SubscriptionCenterBinding) subscriptionCenterFragment2.getBinding2()).goodsList.getAdapter();
                if (adapter instanceof GoodsListAdapter) {
                    GoodsListAdapter goodsListAdapter = (GoodsListAdapter) adapter;
                    // The selected index is looked up in the adapter's data. A lookup that yields
                    // null ends the click.
                    ClubGoodsWithGoogleProduct selectedGoods = (ClubGoodsWithGoogleProduct) ListUtils.getOrNull(goodsListAdapter.selectedPosition, goodsListAdapter.data);
                    if (selectedGoods != null) {
                        AIGoodsTypeBean.AIGoodsData goodsData = selectedGoods.info;
                        Integer type = goodsData.getType();
                        boolean z = false;
                        // A null type counts as 0, so only types 1 and 2 pass. For example, type 3
                        // fails `< 3`, and a null type fails `1 <= 0`.
                        if (1 <= (type != null ? type.intValue() : 0) && Integer.valueOf(type != null ? type.intValue() : 0).intValue() < 3) {
                            z = true;
                        }
                        if (z) {
                            String label = goodsData.getLabel();
                            // A null label becomes "" so the annual-label comparison below has a
                            // string to compare.
                            if (label == null) {
                                label = "";
                            }
                            String productId;
                            // The annual club label always maps to a fixed product id, whatever
                            // googleSnId holds.
                            if (ViewUtils.equalsNullSafe(label, "ai-club-annual")) {
                                productId = "func_aiclub_sub_365day";
                            } else {
                                // Without a googleSnId, the product id of the attached Google
                                // product is used. The check after it requires that id to be
                                // non-null.
                                String googleSnId = goodsData.getGoogleSnId();
                                if (googleSnId == null) {
                                    googleSnId = selectedGoods.googleProduct.getProductId();
                                    ViewUtils.checkNotNullWithSuffix(googleSnId, "targetIndexData.googleProduct.productId");
                                }
                                productId = googleSnId;
                            }
                            String baseUrl = ApiClient.baseUrl;
                            ApiClient client = ApiClient.getInstance();
                            Integer type2 = goodsData.getType();
                            // The second argument is 5 for type 1 and 6 otherwise. Since only 1
                            // and 2 get here, type 2 sends 6.
                            client.checkSubscribe(productId, type2 == null || type2.intValue() != 1 ? 6 : 5, new OrderPayCallback(productId, selectedGoods, subscriptionCenterFragment2, view));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when the list's adapter isn't a GoodsListAdapter, so the button
                // disabled above is usable again.
                view.setEnabled(true);
                return;
            }
            default:{
                SubscriptionCenterFragment subscriptionCenterFragment3 = this.owner;
                ViewUtils.checkParameterNotNull(subscriptionCenterFragment3, "this$0");
                Context context2 = subscriptionCenterFragment3.getContext();
                if (context2 != null) {
                    BitmapUtils.clickFeedback(context2);
                }
                RecyclerView.Adapter adapter2 = ((SubscriptionCenterBinding) subscriptionCenterFragment3.getBinding2()).goodsList.getAdapter();
                // This branch expects a GoodsAdapter, whose data holds AIGoodsData directly rather
                // than ClubGoodsWithGoogleProduct.
                if (adapter2 instanceof GoodsAdapter) {
                    GoodsAdapter goodsAdapter = (GoodsAdapter) adapter2;
                    AIGoodsTypeBean.AIGoodsData goodsData2 = (AIGoodsTypeBean.AIGoodsData) ListUtils.getOrNull(goodsAdapter.selectedPosition, goodsAdapter.data);
                    if (goodsData2 != null) {
                        Integer type3 = goodsData2.getType();
                        boolean z2 = false;
                        // Same range test as the type 1 branch: a null type counts as 0, and only
                        // 1 or 2 pass.
                        if (1 <= (type3 != null ? type3.intValue() : 0) && Integer.valueOf(type3 != null ? type3.intValue() : 0).intValue() < 3) {
                            z2 = true;
                        }
                        if (z2) {
                            BaseActivity baseActivity2 = subscriptionCenterFragment3.getHostActivity();
                            if (baseActivity2 != null) {
                                // The sheet is opened with a null second argument and 6 as the
                                // last argument, and only when the host activity exists.
                                new PaymentSheet(baseActivity2, null, goodsData2, 6).show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
