package ai.moduledetail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callback.ActionCallback;
import app.databinding.RoundedItemBinding;
import app.ui.scroll.RecyclerHolder;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Coin-center goods sold through Google Play, each paired with its Play product, in the same
 * rounded_item cards; the price is the one Play formats. A tap hands the pair to onPurchase and blocks further taps until the handler
 * sets clickEnabled back to true.
 */
public final class GoodsWrapperAdapter extends BaseListAdapter {
    /** The goods shown; callers refill it and then call notifyDataChanged. */
    public final ArrayList items;
    public final Function1 onPurchase;
    public boolean clickEnabled = true;
    /** What a tap hands its goods to (ActionClickListener kind 1): onPurchase. */
    public final ActionCallback callback = new ActionCallback() {
        @Override
        public Object invoke(Object item) {
            return onPurchase.invoke(item);
        }
    };

    public GoodsWrapperAdapter(Context context, Function1 onPurchase) {
        super(context);
        this.items = this.data;
        this.onPurchase = onPurchase;
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        return RoundedItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) recyclerHolder;
        final ClubGoodsWithGoogleProduct item = (ClubGoodsWithGoogleProduct) getItem(holder);
        RoundedItemBinding binding = (RoundedItemBinding) holder.binding;
        AIGoodsAdapter.bindCommon(binding, item.info);
        ProductDetails.OneTimePurchaseOfferDetails offer = item.googleProduct == null ? null : item.googleProduct.getOneTimePurchaseOfferDetails();
        // Coins are one-time products; without Play's offer there is no price to show.
        binding.price.setText(offer != null && offer.getFormattedPrice() != null ? offer.getFormattedPrice() : "");
        AIGoodsAdapter.show(binding.originalPrice, "");
        binding.root.setOnClickListener(new ActionClickListener(1, this, item));
    }
}
