/*
 * Holder for AIModuleDetailAdapter whose item is a bare View that fills the row width, is 30.5 dp
 * tall and is painted black at 10% opacity.
 */
package ai.moduledetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;

public final class ShadeHolder extends RecyclerHolder {
    public ShadeHolder(final AIModuleDetailAdapter adapter) {
        super(new View(adapter.context));
        final View itemView = this.itemView;
        // -1 is MATCH_PARENT. The height is 30.5 dp rounded to whole pixels.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, AnimUtils.dpToPxRounded(adapter.context, 30.5f)));
        itemView.setBackgroundColor(-16777216);
        itemView.setAlpha(0.1f);
    }
}
