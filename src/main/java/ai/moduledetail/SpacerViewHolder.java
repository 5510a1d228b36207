package ai.moduledetail;

import android.view.View;

import app.ui.scroll.RecyclerHolder;

/**
 * Holder of one loading placeholder card in BannerAdapter.
 */
public final class SpacerViewHolder extends RecyclerHolder {
    public SpacerViewHolder(View itemView) {
        super(itemView);
    }
}
