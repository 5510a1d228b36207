package app.ui.scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list item holders (the holders AppRecyclerAdapter works with).
 */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    /** This holder's position in its adapter, or -1 (NO_POSITION) while it is not bound. */
    public final int currentPosition() {
        return getBindingAdapterPosition();
    }
}
