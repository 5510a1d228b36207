/*
 * Fills a goods list from items captured by the constructor. Every mode hides the list's loading
 * state through BannerAdapter.hideLoading. It then either feeds the items to the adapter already
 * on the RecyclerView, when that adapter has the expected type, or builds, fills and installs a
 * new one. The subscription modes also pass the member-privilege label and list to
 * AnimUtils.animateVisible, while the recharge mode sets the list's top padding to 0. New adapters
 * get a per-mode callback: GoodsItemBinder, SelectedGoodsTextUpdater or GoodsPurchaseAction.
 */
package app.ui.home;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.net.data.AIGoodsTypeBean.AIGoodsData;

import java.util.ArrayList;
import java.util.Arrays;

import ai.moduledetail.AIGoodsAdapter;
import ai.moduledetail.BannerAdapter;
import ai.moduledetail.ClubGoodsWithGoogleProduct;
import ai.moduledetail.GoodsAdapter;
import ai.moduledetail.GoodsListAdapter;
import app.util.anim.AnimUtils;
import app.util.view.ViewUtils;
import app.databinding.AiCoinCenterBinding;
import app.databinding.SubscriptionCenterBinding;
import app.util.collection.CollectionUtils;

/**
 * Applies loaded goods to a fragment's list on the UI thread. Mode 0 fills the subscription center
 * with AIGoodsData, mode 1 fills it with ClubGoodsWithGoogleProduct pairs, and any other value
 * fills an AiCoinCenterFragment's recharge list with AIGoodsData.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int mode;
    public final BaseFragment target;
    /**
     * The adapter found on the list when the task was built. It may be null or of another type, in
     * which case run creates a fresh adapter.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * The element type must match the mode: AIGoodsData for mode 0 and the default branch,
     * ClubGoodsWithGoogleProduct for mode 1. Otherwise the typed toArray throws
     * ArrayStoreException.
     */
    public final ArrayList items;
    public final FragmentActivity activity;

    public UiUpdateRunnable(BaseFragment target, RecyclerView.Adapter adapter,
                            ArrayList items, FragmentActivity activity, int mode) {
        this.mode = mode;
        this.target = target;
        this.adapter = adapter;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if target is not a
                // SubscriptionCenterFragment, so the mode and target type have to agree.
                SubscriptionCenterFragment fragment = (SubscriptionCenterFragment) target;

                ViewUtils.checkParameterNotNull(fragment, "this$0");
                ViewUtils.checkParameterNotNull(items, "$aiGoodsData");
                ViewUtils.checkParameterNotNull(activity, "$this_apply");
                BannerAdapter.hideLoading(((SubscriptionCenterBinding) fragment.getBinding()).goodsList);

                TextView memberPrivilege = ((SubscriptionCenterBinding) fragment.getBinding()).memberPrivilege;
                ViewUtils.checkNotNullWithSuffix(memberPrivilege, "binding.memberPrivilege");
                AnimUtils.animateVisible(memberPrivilege, 0L, 15);

                RecyclerView memberPrivilegeList = ((SubscriptionCenterBinding) fragment.getBinding()).memberPrivilegeList;
                ViewUtils.checkNotNullWithSuffix(memberPrivilegeList, "binding.memberPrivilegeList");
                AnimUtils.animateVisible(memberPrivilegeList, 0L, 15);

                // An existing GoodsAdapter takes the new goods directly. Any other adapter, or
                // none, is replaced by a new one wired to GoodsItemBinder for this fragment.
                if (adapter instanceof GoodsAdapter) {
                    GoodsAdapter goodsAdapter = (GoodsAdapter)adapter;
                    AIGoodsData[] datas = (AIGoodsData[])items.toArray(new AIGoodsData[0]);
                    goodsAdapter.submitGoods(Arrays.copyOf(datas, datas.length));
                } else {
                    RecyclerView goodsList = ((SubscriptionCenterBinding) fragment.getBinding()).goodsList;
                    GoodsAdapter goodsAdapter = new GoodsAdapter(activity,
                            new GoodsItemBinder(fragment));
                    AIGoodsData[] datas = (AIGoodsData[])items.toArray(new AIGoodsData[0]);
                    goodsAdapter.submitGoods(Arrays.copyOf(datas, datas.length));
                    // Goods are submitted before setAdapter, so the list binds to an adapter that
                    // is already filled.
                    goodsList.setAdapter(goodsAdapter);
                }

                return;
            }

            case 1: {
                SubscriptionCenterFragment fragment = (SubscriptionCenterFragment) target;

                ViewUtils.checkParameterNotNull(fragment, "this$0");
                ViewUtils.checkParameterNotNull(items, "$fillList");
                ViewUtils.checkParameterNotNull(activity, "$this_apply");
                BannerAdapter.hideLoading(((SubscriptionCenterBinding) fragment.getBinding()).goodsList);

                TextView memberPrivilege = ((SubscriptionCenterBinding) fragment.getBinding()).memberPrivilege;
                ViewUtils.checkNotNullWithSuffix(memberPrivilege, "binding.memberPrivilege");
                AnimUtils.animateVisible(memberPrivilege, 0L, 15);

                RecyclerView memberPrivilegeList = ((SubscriptionCenterBinding) fragment.getBinding()).memberPrivilegeList;
                ViewUtils.checkNotNullWithSuffix(memberPrivilegeList, "binding.memberPrivilegeList");
                AnimUtils.animateVisible(memberPrivilegeList, 0L, 15);

                // Mode 1 looks for a GoodsListAdapter and otherwise installs one whose selection
                // callback is SelectedGoodsTextUpdater.
                if (adapter instanceof GoodsListAdapter) {
                    GoodsListAdapter listAdapter = (GoodsListAdapter)adapter;
                    ClubGoodsWithGoogleProduct[] goods = (ClubGoodsWithGoogleProduct[])items.toArray(new ClubGoodsWithGoogleProduct[0]);
                    listAdapter.submitGoods(Arrays.copyOf(goods, goods.length));
                } else {
                    RecyclerView goodsList = ((SubscriptionCenterBinding) fragment.getBinding()).goodsList;

                    GoodsListAdapter listAdapter = new GoodsListAdapter(activity,
                            new SelectedGoodsTextUpdater(fragment));
                    ClubGoodsWithGoogleProduct[] goods = (ClubGoodsWithGoogleProduct[])items.toArray(new ClubGoodsWithGoogleProduct[0]);
                    listAdapter.submitGoods(Arrays.copyOf(goods, goods.length));
                    goodsList.setAdapter(listAdapter);
                }

                return;
            }

            default: {
                // This branch expects an AiCoinCenterFragment. A subscription fragment passed with
                // a mode other than 0 or 1 throws here.
                AiCoinCenterFragment holder = (AiCoinCenterFragment) target;

                ViewUtils.checkParameterNotNull(holder, "this$0");
                ViewUtils.checkParameterNotNull(items, "$goodsList");
                ViewUtils.checkParameterNotNull(activity, "$this_apply");

                RecyclerView rechargeList = ((AiCoinCenterBinding) holder.getBinding()).rechargeList;
                ViewUtils.checkNotNullWithSuffix(rechargeList, "binding.rechargeList");
                // Only the top padding changes, to 0; left, right and bottom keep their current
                // values.
                rechargeList.setPadding(rechargeList.getPaddingLeft(), 0, rechargeList.getPaddingRight(), rechargeList.getPaddingBottom());

                BannerAdapter.hideLoading(((AiCoinCenterBinding) holder.getBinding()).rechargeList);

                if (adapter instanceof AIGoodsAdapter) {
                    AIGoodsAdapter goodsAdapter = (AIGoodsAdapter) adapter;
                    AIGoodsData[] datas = (AIGoodsData[]) items.toArray(new AIGoodsData[0]);
                    AIGoodsData[] copied = Arrays.copyOf(datas, datas.length);
                    ViewUtils.checkParameterNotNull(copied, "data");
                    // Replace the adapter's items and refresh
                    ArrayList goods = goodsAdapter.goods;
                    // The adapter's goods list is cleared and refilled in place, so the adapter
                    // keeps the same list object. notifyDataSetChanged then redraws every row.
                    goods.clear();
                    CollectionUtils.addAll(goods, copied);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    // A new AIGoodsAdapter is filled the same way, with GoodsPurchaseAction
                    // handling clicks, and is attached to the list last.
                    RecyclerView rechargeRecycler = ((AiCoinCenterBinding) holder.getBinding()).rechargeList;
                    AIGoodsAdapter goodsAdapter = new AIGoodsAdapter(activity,
                            new GoodsPurchaseAction(holder));
                    AIGoodsData[] datas = (AIGoodsData[]) items.toArray(new AIGoodsData[0]);
                    AIGoodsData[] copied = Arrays.copyOf(datas, datas.length);
                    ViewUtils.checkParameterNotNull(copied, "data");
                    ArrayList goods = goodsAdapter.goods;
                    goods.clear();
                    CollectionUtils.addAll(goods, copied);
                    goodsAdapter.notifyDataSetChanged();
                    rechargeRecycler.setAdapter(goodsAdapter);
                }

            }
        }
    }
}
