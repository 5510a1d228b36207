/*
 * View holder for an AiGalleryAdapter image item. It keeps its ItemAiImageBinding and gives the
 * card and badge rounded backgrounds whose radii are converted from dp with the adapter's context.
 */
package ai.moduledetail;

import android.graphics.drawable.GradientDrawable;

import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;
import databinding.ItemAiImageBinding;
import app.util.drawable.DrawableUtils;

public final class PillHolder extends RecyclerHolder {
    /**
     * ElasticTouchListener reads this binding to reach pressEffect.
     */
    public final ItemAiImageBinding binding;

    public PillHolder(final AiGalleryAdapter adapter, final ItemAiImageBinding binding) {
        super(binding.root);
        this.binding = binding;
        // The backgrounds are built once, when the holder is created: a 32 dp radius for the card
        // and 4 dp for the badge.
        final GradientDrawable cardBackground = DrawableUtils.roundRect(-1, AnimUtils.dpToPx(adapter.context, 32.0f));
        binding.card.setBackground(cardBackground);
        binding.badge.setBackground(DrawableUtils.roundRect(-14935010, AnimUtils.dpToPx(adapter.context, 4.0f)));
    }
}
