package ai.moduledetail;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionCallback;
import app.databinding.RoundedItemBinding;
import app.ui.scroll.AppRecyclerAdapter;
import app.ui.scroll.RecyclerHolder;
import app.ui2.AppUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGoodsTypeBean;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Coin-center goods bought through the app's own payment (WeChat, Alipay), each row a
 * RoundedItemViewHolder. A tap hands the goods to onPurchase and blocks further taps until the
 * handler sets enabled back to true.
 */
public final class AIGoodsAdapter extends AppRecyclerAdapter {
    public final Context context;
    /** The goods shown; callers refill it and then notify. */
    public final ArrayList goods = new ArrayList();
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
        this.context = context;
        this.onPurchase = onPurchase;
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        RoundedItemBinding binding = RoundedItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        // Strike through the original price once, keeping the flags already set.
        binding.originalPrice.setPaintFlags(binding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return new RoundedItemViewHolder(this, binding);
    }

    @Override
    public int getItemCount() {
        return this.goods.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        RoundedItemBinding binding = ((RoundedItemViewHolder) recyclerHolder).binding;
        final AIGoodsTypeBean.AIGoodsData item = (AIGoodsTypeBean.AIGoodsData) this.goods.get(position);
        bindCommon(binding, item);
        Long sale = item.getSale();
        binding.price.setText(formatCents(sale == null ? 0L : sale));
        Long original = item.getOriginal();
        show(binding.originalPrice, original == null || original.equals(sale) ? "" : formatCents(original));
        binding.root.setOnClickListener(new ActionClickListener(0, this, item));
    }

    /** Label (info text), name and the coins the goods give (rcg is in hundredths of a coin). */
    static void bindCommon(RoundedItemBinding binding, AIGoodsTypeBean.AIGoodsData item) {
        show(binding.label, item.getInfo());
        binding.name.setText(item.getName());
        AIGoodsTypeBean.AIGoodsContentData content = item.getContent();
        Long rcg = content == null ? null : content.getRcg();
        long coins = rcg == null ? 0L : rcg / 100;
        show(binding.coins, coins > 0 ? String.format(AppUtils.getLocalizedString(R.string.ai_coin_append), String.valueOf(coins)) : "");
    }

    /** Sets text and hides the view when the text is empty. */
    static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Prices come in cents: 1990 shows "¥19.90". */
    static String formatCents(long cents) {
        return String.format(Locale.US, "¥%d.%02d", cents / 100, Math.abs(cents % 100));
    }
}
