/*
 * Wraps a rounded-item binding for AIGoodsAdapter rows and, in its constructor, gives the
 * background view a shape with its own corner radii, using the adapter's context for the dp
 * conversions.
 */
package ai.moduledetail;

import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.RoundedItemBinding;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;

public final class RoundedItemViewHolder extends RecyclerHolder {
    public final RoundedItemBinding binding;

    public RoundedItemViewHolder(AIGoodsAdapter adapter, RoundedItemBinding binding) {
        // The root is cast to ConstraintLayout, so the binding's root must be that type or
        // construction fails.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        // Eight radii in dp: 14 for every value except the fifth and sixth, which are 2, so one
        // corner is much tighter than the other three.
        GradientDrawable createGradientDrawable = DrawableUtils.cornerRect(new float[]{AnimUtils.dpToPx(adapter.context, 14.0f), AnimUtils.dpToPx(adapter.context, 14.0f), AnimUtils.dpToPx(adapter.context, 14.0f), AnimUtils.dpToPx(adapter.context, 14.0f), AnimUtils.dpToPx(adapter.context, 2.0f), AnimUtils.dpToPx(adapter.context, 2.0f), AnimUtils.dpToPx(adapter.context, 14.0f), AnimUtils.dpToPx(adapter.context, 14.0f)}, -16777216);
        binding.backgroundView.setBackground(createGradientDrawable);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        ViewUtils.checkNotNullWithSuffix(root, "binding.root");
        com.bumptech.glide.e_2.J(root);
    }
}
