/*
 * Fills the recharge list of an AiCoinCenterFragment with fillList on the thread that runs it. It
 * first drops the list's top padding and invalidates its item decorations. If the supplied adapter
 * is a GoodsWrapperAdapter, its items are replaced in place and it is notified. Otherwise a new
 * GoodsWrapperAdapter with a PurchaseCallback is filled the same way and set on the list.
 */
package app.ui.home;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ai.moduledetail.ClubGoodsWithGoogleProduct;
import ai.moduledetail.GoodsWrapperAdapter;
import app.util.collection.CollectionUtils;
import app.databinding.AiCoinCenterBinding;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class RechargeListUpdater implements Runnable {
    public final /* synthetic */ AiCoinCenterFragment screen;
    /**
     * Adapter found on the list when this task was made. Its type decides whether it is reused or
     * replaced.
     */
    public final /* synthetic */ RecyclerView.Adapter adapter;
    /**
     * Every element must be a ClubGoodsWithGoogleProduct, or toArray with that array type throws
     * ArrayStoreException.
     */
    public final /* synthetic */ ArrayList fillList;
    public final /* synthetic */ FragmentActivity fragment;
    /**
     * Context passed to the PurchaseCallback, and used only when a new adapter has to be built.
     */
    public final /* synthetic */ Context context;
    public RechargeListUpdater(AiCoinCenterFragment aiCoinCenterFragment, RecyclerView.Adapter appRecyclerAdapter, ArrayList arrayList, FragmentActivity activity, Context context) {
        this.screen = aiCoinCenterFragment;
        this.adapter = appRecyclerAdapter;
        this.fillList = arrayList;
        this.fragment = activity;
        this.context = context;
    }

    @Override
    public final void run() {
        AiCoinCenterFragment aiCoinCenterFragment = this.screen;
        ViewUtils.checkParameterNotNull(aiCoinCenterFragment, "this$0");
        Collection collection = this.fillList;
        ViewUtils.checkParameterNotNull(collection, "$fillList");
        FragmentActivity activity = this.fragment;
        ViewUtils.checkParameterNotNull(activity, "$this_apply");
        RecyclerView recyclerView = ((AiCoinCenterBinding) aiCoinCenterFragment.getBinding2()).rechargeList;
        ViewUtils.checkNotNullWithSuffix(recyclerView, "binding.rechargeList");
        // Only the top padding changes, to 0. Left, right and bottom keep their current values.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        ((AiCoinCenterBinding) aiCoinCenterFragment.getBinding2()).rechargeList.invalidateItemDecorations();
        RecyclerView.Adapter appRecyclerAdapter = this.adapter;
        if (appRecyclerAdapter instanceof GoodsWrapperAdapter) {
            GoodsWrapperAdapter goodsWrapperAdapter = (GoodsWrapperAdapter) appRecyclerAdapter;
            // toArray with a zero-length array allocates a correctly sized typed array, which
            // copyOf then copies once more.
            ClubGoodsWithGoogleProduct[] goods = (ClubGoodsWithGoogleProduct[]) collection.toArray(new ClubGoodsWithGoogleProduct[0]);
            ClubGoodsWithGoogleProduct[] data = Arrays.copyOf(goods, goods.length);
            ViewUtils.checkParameterNotNull(data, "data");
            ArrayList items = goodsWrapperAdapter.items;
            // Items are cleared before adding, so the list is replaced rather than extended. For
            // example, 3 old items and 2 new ones leave 2.
            items.clear();
            CollectionUtils.addAll(items, data);
            goodsWrapperAdapter.notifyDataChanged();
        } else {
            RecyclerView rechargeList = ((AiCoinCenterBinding) aiCoinCenterFragment.getBinding2()).rechargeList;
            // A new adapter bound to the activity, whose purchase taps go to a PurchaseCallback
            // built from the fragment and context.
            GoodsWrapperAdapter goodsWrapperAdapter2 = new GoodsWrapperAdapter(activity, new PurchaseCallback(aiCoinCenterFragment, this.context));
            ClubGoodsWithGoogleProduct[] goods2 = (ClubGoodsWithGoogleProduct[]) collection.toArray(new ClubGoodsWithGoogleProduct[0]);
            ClubGoodsWithGoogleProduct[] data2 = Arrays.copyOf(goods2, goods2.length);
            ViewUtils.checkParameterNotNull(data2, "data");
            ArrayList items2 = goodsWrapperAdapter2.items;
            items2.clear();
            CollectionUtils.addAll(items2, data2);
            goodsWrapperAdapter2.notifyDataChanged();
            // Set only after the items are loaded, so the list's first layout already has the
            // data.
            rechargeList.setAdapter(goodsWrapperAdapter2);
        }
    }
}
