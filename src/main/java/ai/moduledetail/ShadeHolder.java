package ai.moduledetail;

import android.view.View;

import app.ui.scroll.ItemLayoutParams;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;

/**
 * Filler row 30.5 dp tall, opaque black at 0.1 alpha, so it shows as a faint dark band.
 */
public final class ShadeHolder extends RecyclerHolder {
    public ShadeHolder(final AIModuleDetailAdapter adapter) {
        final View itemView = new View(adapter.context);
        super(itemView);
        itemView.setLayoutParams(new ItemLayoutParams(-1, AnimUtils.dpToPxRounded(adapter.context, 30.5f)));
        itemView.setBackgroundColor(-16777216);
        itemView.setAlpha(0.1f);
    }
}
