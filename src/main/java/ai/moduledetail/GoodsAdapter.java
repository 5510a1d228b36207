/*
 * Binds a list of purchasable goods into GoodsItemBinding rows, each showing a name, an optional
 * bonus line, an optional discount label, a sale price, a struck-through original price and a
 * selection icon. createBinding styles each row's backgrounds once at inflation, and
 * onBindViewHolder fills the row for each item. The selectedPosition field is shared: binding
 * compares it with each row's adapter position to pick the icon, and submitGoods reports the item
 * at that position to the listener after new data arrives. A payload equal to payloadKey lets a
 * row redraw only its selection icon instead of being fully rebound.
 */
package ai.moduledetail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GoodsItemBinding;
import app.callback.ActionCallback;
import app.ui2.AppUtils;
import app.util.drawable.DrawableUtils;
import app.util.anim.AnimUtils;

import app.ui.scroll.RecyclerHolder;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGoodsTypeBean;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
public final class GoodsAdapter extends BaseListAdapter {
    /**
     * Marks a selection-only refresh. The constructor sets it to 1, and the payload overload
     * compares the first payload against it with Objects.equals, so that payload must be an
     * Integer 1.
     */
    public final int payloadKey;
    /**
     * Adapter position of the selected row. The constructor never assigns it, so it starts at 0,
     * and both bind paths and submitGoods read it.
     */
    public int selectedPosition;
    /**
     * Receives the item at selectedPosition after each submitGoods call, if such an item exists.
     */
    public final kotlin.jvm.functions.Function1 listener;

    @Override
    public final void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        final BindingViewHolder holder = (BindingViewHolder) viewHolder;
        final AIGoodsTypeBean.AIGoodsData goodsData = (AIGoodsTypeBean.AIGoodsData) getItem(holder);

        ((GoodsItemBinding) holder.binding).goodsName.setText(goodsData.getName());

        final AIGoodsTypeBean.AIGoodsContentData contentData = goodsData.getContent();

        // A null content object and a null amount both fall back to 0, which keeps the bonus views
        // hidden.
        final Long payAmountLong = Optional.ofNullable(contentData).map(
                AIGoodsTypeBean.AIGoodsContentData::getRcg
        ).orElse(0L);

        // Integer division by 100 drops the remainder, so 250 becomes 2 and 99 becomes 0. Only a
        // result of at least 1 shows the bonus line.
        final long payAmount = payAmountLong / 100;
        if (payAmount > 0L) {
            ((GoodsItemBinding) holder.binding).giftContent.setText(String.format(
                    AppUtils.getLocalizedString(R.string.ai_coin_append), String.valueOf(payAmount)));
            final TextView giftContentView = ((GoodsItemBinding) holder.binding).giftContent;
            // Both bonus views are shown together here and hidden together in the else branch, so
            // their visibility always matches.
            AnimUtils.animateVisible(giftContentView, 0L, 15);

            final TextView giftNowView = ((GoodsItemBinding) holder.binding).giftNow;
            AnimUtils.animateVisible(giftNowView, 0L, 15);
        } else {
            final TextView giftContentView = ((GoodsItemBinding) holder.binding).giftContent;
            AnimUtils.animateGone(giftContentView, 0L, 7);

            final TextView giftNowView = ((GoodsItemBinding) holder.binding).giftNow;
            AnimUtils.animateGone(giftNowView, 0L, 7);
        }

        // A null info string becomes empty text, which the blank check below treats as hidden.
        CharSequence text = goodsData.getInfo();
        if (text == null) {
            text = "";
        }

        final TextView discountLabelView = ((GoodsItemBinding) holder.binding).discountLabel;
        discountLabelView.setText(text);

        // The discount label is only shown when it has visible text
        final TextView discountLabel = ((GoodsItemBinding) holder.binding).discountLabel;
        final CharSequence labelText = discountLabel.getText();
        AnimUtils.setVisibleAnimated(discountLabel, !(labelText == null || StringsKt.isBlank(labelText)));

        // The sale price uses the same integer division, so 1999 shows as ¥19 and a null price as
        // ¥0. The one-element array copy passes that single string as the format argument.
        text = String.format("¥%s", Arrays.copyOf(
                new Object[]{String.valueOf(Optional.ofNullable(goodsData.getSale()).orElse(0L) / 100)}, 1));

        ((GoodsItemBinding) holder.binding).salePrice.setText(text);

        // The original price follows the same division and null rule, inside a localized template.
        text = String.format(AppUtils.getLocalizedString(R.string.origin_sale_price), Arrays.copyOf
        (new Object[]{String.valueOf(Optional.ofNullable(goodsData.getOriginal()).orElse(0L) / 100)}
                , 1));

        ((GoodsItemBinding) holder.binding).originalPrice.setText(text);

        ImageView selectedIcon;
        // The selected row gets the checked image and every other row gets a 10dp rounded
        // drawable. The payload path below repeats this same choice.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            selectedIcon = ((GoodsItemBinding) holder.binding).selectedIcon;
            selectedIcon.setImageResource(R.mipmap.ic_selected_with_black_background);
        } else {
            selectedIcon = ((GoodsItemBinding) holder.binding).selectedIcon;
            final int color = -657931;

            final GradientDrawable circleDrawable = DrawableUtils.roundRect(color, AnimUtils.dpToPx(context, 10.0f));
            selectedIcon.setImageDrawable(circleDrawable);
        }
        AdapterClickListener click = new AdapterClickListener(this, holder, goodsData, 1);
        ((GoodsItemBinding) holder.binding).root.setOnClickListener(click);
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder viewHolder, int position, List payloads) {
        final BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // A matching payload only refreshes the selection state
        if (!payloads.isEmpty() && Objects.equals(payloads.get(0), payloadKey)) {
            ImageView selectedIcon;
            if (selectedPosition == holder.getBindingAdapterPosition()) {
                selectedIcon = ((GoodsItemBinding) holder.binding).selectedIcon;
                selectedIcon.setImageResource(R.mipmap.ic_selected_with_black_background);
            } else {
                selectedIcon = ((GoodsItemBinding) holder.binding).selectedIcon;
                final int color = -657931;

                final GradientDrawable circleDrawable = DrawableUtils.roundRect(color, AnimUtils.dpToPx(context, 10.0f));
                selectedIcon.setImageDrawable(circleDrawable);
            }
        } else {
            // An empty payload list, or a first payload other than payloadKey, falls back to a
            // full bind.
            this.onBindViewHolder(holder, position);
        }

    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(RecyclerView parent) {
        final Context context = this.context;
        // Styling runs once per inflated row here rather than on every bind, so recycled rows keep
        // these backgrounds.
        final GoodsItemBinding binding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent);
        final int deltaColor = -16777216;

        final GradientDrawable baseDrawable = DrawableUtils.roundRect(deltaColor, AnimUtils.dpToPx(context, 4.0f));
        binding.giftNow.setBackground(baseDrawable);
        final int baseColor = -16777216;
        // Eight radii, two per corner: the fifth and sixth values are 2dp and the other six are
        // 14dp, so one corner of the discount label is much tighter than the rest.
        final float[] radii = new float[]{AnimUtils.dpToPx
                (context, 14.0F), AnimUtils.dpToPx(context, 14.0F), AnimUtils.dpToPx
                (context, 14.0F), AnimUtils.dpToPx(context, 14.0F), AnimUtils.dpToPx(context, 2.0F),
                AnimUtils.dpToPx(context, 2.0F), AnimUtils.dpToPx(context, 14.0F),
                AnimUtils.dpToPx(context, 14.0F)};

        final GradientDrawable labelDrawable = DrawableUtils.cornerRect(radii, baseColor);

        binding.discountLabel.setBackground(labelDrawable);
        // Strike through the original price
        binding.originalPrice.setPaintFlags(binding.originalPrice.getPaintFlags() | 16);

        return binding;
    }

    public final void submitGoods(AIGoodsTypeBean.AIGoodsData... data) {

        // The varargs array is copied before setData, so later writes to the caller's array do not
        // reach the adapter.
        setData(Arrays.copyOf(data, data.length));
        // getOrNull returns null for a negative or out-of-range selectedPosition, so an empty list
        // or a stale selection skips the listener. With the default 0, a non-empty list reports
        // its first item.
        final AIGoodsTypeBean.AIGoodsData proof = (AIGoodsTypeBean.AIGoodsData) CollectionsKt.getOrNull(this.data, selectedPosition);
        if (proof != null) {
            listener.invoke(proof);
        }

    }

    public GoodsAdapter(androidx.fragment.app.FragmentActivity host, ActionCallback listener) {
        super(host);
        this.listener = listener;
        payloadKey = 1;
    }

    @Override
    public final int getItemCount() {
        return super.getItemCount();
    }
}
