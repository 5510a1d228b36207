/*
 * RecyclerView adapter for purchasable goods. Each row shows a name, an optional gift line, an
 * optional discount label, a store price taken from the paired Google Play product, a
 * struck-through original price and a selection icon. submitGoods replaces the list and reports
 * the item at selectedPosition to the listener. A selection change can be redrawn cheaply by
 * notifying with selectPayload, which the three-argument onBindViewHolder handles by updating only
 * the icon; any other payload, or none, falls through to a full bind.
 */
package ai.moduledetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.anim.AnimUtils;

import com.android.billingclient.api.ProductDetails;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGoodsTypeBean;

import app.util.view.ViewUtils;

import app.callback.ActionCallback;

import app.ui2.AppUtils;

import app.ui.home.SelectedGoodsTextUpdater;


import app.ui.scroll.RecyclerHolder;

import app.text.Strings;

import app.util.drawable.DrawableUtils;

import app.databinding.GoodsItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class GoodsListAdapter extends BaseListAdapter {
    /**
     * Adapter position of the chosen row; both bind paths compare it with the holder's position to
     * pick the icon. It starts at 0, so submitGoods reports the first item unless this is changed
     * first.
     */
    public int selectedPosition;
    public final ActionCallback listener;
    // Payload that asks a bound item to refresh only its selection icon.
    public final int selectPayload = 1;

    public GoodsListAdapter(androidx.fragment.app.FragmentActivity activity, SelectedGoodsTextUpdater listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) recyclerHolder;
        if (list.isEmpty() || !ViewUtils.equalsNullSafe(list.get(0), this.selectPayload)) {
            onBindViewHolder(bindingViewHolder, i);
            return;
        }
        int i2 = this.selectedPosition;
        int c = bindingViewHolder.getAdapterPosition();
        // Same icon choice as the full bind: the selected-background resource for the selected
        // row, and a rounded drawable with a 10dp radius for every other row.
        ImageView imageView = ((GoodsItemBinding) bindingViewHolder.binding).selectIcon;
        if (i2 == c) {
            imageView.setImageResource(R.mipmap.ic_selected_with_black_background);
        } else {
            imageView.setImageDrawable(DrawableUtils.roundRect(-657931, AnimUtils.dpToPx(this.context, 10.0f)));
        }
    }

    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        Context context2 = this.context;
        GoodsItemBinding binding = GoodsItemBinding.inflate(LayoutInflater.from(context2), recyclerView);
        binding.giftNow.setBackground(DrawableUtils.roundRect(-16777216, AnimUtils.dpToPx(context2, 4.0f)));
        // Eight radius values: 14dp everywhere except the fifth and sixth entries, which are 2dp.
        binding.discountLabel.setBackground(DrawableUtils.cornerRect(new float[]{
                AnimUtils.dpToPx(context2, 14.0f),
                AnimUtils.dpToPx(context2, 14.0f),
                AnimUtils.dpToPx(context2, 14.0f),
                AnimUtils.dpToPx(context2, 14.0f),
                AnimUtils.dpToPx(context2, 2.0f),
                AnimUtils.dpToPx(context2, 2.0f),
                AnimUtils.dpToPx(context2, 14.0f),
                AnimUtils.dpToPx(context2, 14.0f)
        }, -16777216));
        TextView textView = binding.originPrice;
        // Strike through the original price.
        textView.setPaintFlags(textView.getPaintFlags() | 16);
        return binding;
    }

    @Override
    public final int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        Long original;
        Long rcg;
        BindingViewHolder bindingViewHolder = (BindingViewHolder) recyclerHolder;
        ClubGoodsWithGoogleProduct clubGoodsWithGoogleProduct = (ClubGoodsWithGoogleProduct) getItem(bindingViewHolder);
        GoodsItemBinding goodsItemBinding = (GoodsItemBinding) bindingViewHolder.binding;
        goodsItemBinding.name.setText(clubGoodsWithGoogleProduct.info.getName());
        AIGoodsTypeBean.AIGoodsData data = clubGoodsWithGoogleProduct.info;
        AIGoodsTypeBean.AIGoodsContentData content = data.getContent();
        // A missing content object or a missing rcg counts as 0. Integer division by 100 follows,
        // so an rcg of 2500 gives 25, while any rcg below 100 gives 0 and hides both gift views.
        long longValue = (content == null || (rcg = content.getRcg()) == null) ? 0 : rcg.longValue();
        long j = longValue / 100;
        TextView textView = goodsItemBinding.giftNow;
        TextView textView2 = goodsItemBinding.giftContent;
        if (j > 0) {
            String format = String.format(AppUtils.getLocalizedString(R.string.ai_coin_append), Arrays.copyOf(new Object[]{String.valueOf(j)}, 1));
            textView2.setText(format);
            AnimUtils.animateVisible(textView2, 0L, 15);
            AnimUtils.animateVisible(textView, 0L, 15);
        } else {
            AnimUtils.animateGone(textView2, 0L, 7);
            AnimUtils.animateGone(textView, 0L, 7);
        }
        // A null info becomes the empty string, and the label is shown only when its text is not
        // blank, so both null and whitespace-only info hide it.
        String info = data.getInfo();
        String str = "";
        if (info == null) {
            info = str;
        }
        TextView textView3 = goodsItemBinding.discountLabel;
        textView3.setText(info);
        CharSequence text = textView3.getText();
        AnimUtils.setVisibleAnimated(textView3, !(text == null || Strings.isBlank(text)));
        ProductDetails product = clubGoodsWithGoogleProduct.googleProduct;
        // The price text starts empty and is replaced only when every lookup succeeds. One-time
        // products use the one-time offer's formatted price; all other products use the first
        // pricing phase of a matching subscription offer.
        if (ViewUtils.equalsNullSafe(product.getProductType(), "inapp")) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = product.getOneTimePurchaseOfferDetails();
            if (oneTimeOffer != null) {
                String price = oneTimeOffer.getFormattedPrice();
                if (price != null) {
                    str = price;
                }
            }
        } else {
            Iterable offers = product.getSubscriptionOfferDetails();
            if (offers != null) {
                // Find the subscription offer whose plan matches this goods item.
                Iterator iterator = offers.iterator();
                Object o;
                // The loop stops at the first offer whose base plan id equals the item's label; if
                // none matches, o ends as null and the price stays empty.
                do {
                    if (!iterator.hasNext()) {
                        o = null;
                        break;
                    }
                    o = iterator.next();
                } while (!ViewUtils.equalsNullSafe(((ProductDetails.SubscriptionOfferDetails) o).getBasePlanId(), data.getLabel()));
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) o;
                if (offer != null) {
                    ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                    if (pricingPhases != null) {
                        List phases = pricingPhases.getPricingPhaseList();
                        if (phases != null) {
                            // Only the first pricing phase is read, and getOrNull returns null for
                            // an empty list instead of throwing.
                            ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(phases, 0);
                            if (phase != null) {
                                String price = phase.getFormattedPrice();
                                if (price != null) {
                                    str = price;
                                }
                            }
                        }
                    }
                }
            }
        }
        goodsItemBinding.price.setText(str);
        // The original price is also divided by 100 with integer division, and a null original
        // gives 0; for example, 1999 is formatted as 19.
        String format2 = String.format(AppUtils.getLocalizedString(R.string.origin_sale_price), Arrays.copyOf(new Object[]{Long.valueOf(((original = data.getOriginal()) == null ? 0 : original.longValue()) / 100)}, 1));
        goodsItemBinding.originPrice.setText(format2);
        ImageView imageView = goodsItemBinding.selectIcon;
        int i2 = this.selectedPosition;
        int c = bindingViewHolder.getAdapterPosition();
        if (i2 == c) {
            imageView.setImageResource(R.mipmap.ic_selected_with_black_background);
        } else {
            imageView.setImageDrawable(DrawableUtils.roundRect(-657931, AnimUtils.dpToPx(this.context, 10.0f)));
        }
        // Click handling goes to AdapterClickListener in mode 0, given this adapter, the holder
        // and the item.
        goodsItemBinding.root.setOnClickListener(new AdapterClickListener(this, bindingViewHolder, clubGoodsWithGoogleProduct, 0));
    }

    /**
     * Copies the given array before passing it to setData. If selectedPosition still indexes the
     * new data, that item goes to the listener; an empty array or an out-of-range position sends
     * nothing.
     */
    public final void submitGoods(ClubGoodsWithGoogleProduct... clubGoodsWithGoogleProductArr) {
        setData((ClubGoodsWithGoogleProduct[]) Arrays.copyOf(clubGoodsWithGoogleProductArr, clubGoodsWithGoogleProductArr.length));
        ClubGoodsWithGoogleProduct aIClubWithGoogleData = (ClubGoodsWithGoogleProduct) CollectionsKt.getOrNull(this.data, this.selectedPosition);
        if (aIClubWithGoogleData != null) {
            this.listener.invoke(aIClubWithGoogleData);
        }
    }
}
