package ai.moduledetail;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.anim.AnimUtils;

/**
 * One coin-center goods card, built in code: label, name, coins, price and struck-through original
 * price. Shared by AIGoodsAdapter and GoodsWrapperAdapter.
 */
public final class GoodsRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView label;
    public final TextView name;
    public final TextView coins;
    public final TextView price;
    public final TextView originalPrice;

    public GoodsRowBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = AnimUtils.dpToPxRounded(context, 10.0f);
        root.setPadding(padding, padding, padding, padding);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AnimUtils.dpToPxRounded(context, 129.0f));
        int margin = AnimUtils.dpToPxRounded(context, 5.0f);
        params.setMargins(margin, margin, margin, margin);
        root.setLayoutParams(params);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(AnimUtils.dpToPx(context, 14.0f));
        root.setBackground(background);
        label = text(context, 11.0f, 0xFFFFFFFF);
        GradientDrawable labelBackground = new GradientDrawable();
        labelBackground.setColor(0xFF000000);
        labelBackground.setCornerRadius(AnimUtils.dpToPx(context, 4.0f));
        label.setBackground(labelBackground);
        name = text(context, 14.0f, 0xFF000000);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        coins = text(context, 12.0f, 0xFF666666);
        price = text(context, 18.0f, 0xFF000000);
        price.setTypeface(Typeface.DEFAULT_BOLD);
        originalPrice = text(context, 11.0f, 0xFF999999);
        // Strike through the original price, keeping the flags already set.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        root.addView(label);
        root.addView(name);
        root.addView(coins);
        root.addView(price);
        root.addView(originalPrice);
    }

    private static TextView text(Context context, float sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(2, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Sets text and hides the view when the text is empty. */
    public static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
