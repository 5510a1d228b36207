package ai.moduledetail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callback.ActionCallback;
import app.ui.scroll.RecyclerHolder;
import app.ui2.AppUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGoodsTypeBean;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Coin-center goods bought through the app's own payment (WeChat, Alipay). A tap hands the goods
 * to onPurchase and blocks further taps until the handler sets enabled back to true.
 */
public final class AIGoodsAdapter extends BaseListAdapter {
    /** The goods shown; callers refill it and then notify. */
    public final ArrayList goods;
    public final Function1 onPurchase;
    public boolean enabled = true;
    /** What a tap hands its goods to (ActionClickListener kind 0): onPurchase. */
    public final ActionCallback callback = new ActionCallback() {
        @Override
        public Object invoke(Object item) {
            return onPurchase.invoke(item);
        }
    };

    public AIGoodsAdapter(Context context, Function1 onPurchase) {
        super(context);
        this.goods = this.data;
        this.onPurchase = onPurchase;
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        return new GoodsRowBinding(this.context);
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) recyclerHolder;
        final AIGoodsTypeBean.AIGoodsData item = (AIGoodsTypeBean.AIGoodsData) getItem(holder);
        GoodsRowBinding binding = (GoodsRowBinding) holder.binding;
        bindCommon(binding, item);
        Long sale = item.getSale();
        binding.price.setText(formatCents(sale == null ? 0L : sale));
        Long original = item.getOriginal();
        GoodsRowBinding.show(binding.originalPrice, original == null || original.equals(sale) ? "" : formatCents(original));
        binding.root.setOnClickListener(new ActionClickListener(0, this, item));
    }

    /** Label (info text), name and the coins the goods give (rcg is in hundredths of a coin). */
    static void bindCommon(GoodsRowBinding binding, AIGoodsTypeBean.AIGoodsData item) {
        GoodsRowBinding.show(binding.label, item.getInfo());
        binding.name.setText(item.getName());
        AIGoodsTypeBean.AIGoodsContentData content = item.getContent();
        Long rcg = content == null ? null : content.getRcg();
        long coins = rcg == null ? 0L : rcg / 100;
        GoodsRowBinding.show(binding.coins, coins > 0 ? String.format(AppUtils.getLocalizedString(R.string.ai_coin_append), String.valueOf(coins)) : "");
    }

    /** Prices come in cents: 1990 shows "¥19.90". */
    static String formatCents(long cents) {
        return String.format(Locale.US, "¥%d.%02d", cents / 100, Math.abs(cents % 100));
    }
}
