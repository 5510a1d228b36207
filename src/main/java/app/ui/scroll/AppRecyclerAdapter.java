package app.ui.scroll;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters. Holders are RecyclerHolders, and subclasses create them from
 * the RecyclerView that asks for them.
 */
public abstract class AppRecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    /** Where item changes are announced: this adapter's own notify methods. */
    public final RecyclerView.Adapter<RecyclerHolder> notifier = this;

    /** The parent handed to an adapter is always the RecyclerView it is attached to. */
    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public abstract RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType);

    /** Redraws the row at position with the given payload, e.g. when its selection changes. */
    public final void refreshItem(int position, Object payload) {
        notifyItemChanged(position, payload);
    }
}
