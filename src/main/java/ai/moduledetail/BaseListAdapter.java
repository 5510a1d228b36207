package ai.moduledetail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.ui.scroll.AppRecyclerAdapter;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;
import java.util.Collections;

import java.util.ArrayList;

/**
 * Base for adapters over a single list. Subclasses supply the item binding and read their item
 * through the holder's adapter position.
 */
public abstract class BaseListAdapter extends AppRecyclerAdapter {
    public final ArrayList data;
    public final Context context;

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new BindingViewHolder(this.createBinding(parent));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Replaces every item, then reports the positions that both counts hold as changed and the rest
     * as removed or inserted. For example, with 5 old items and 3 new ones, positions 0–2 are
     * reported changed and 3–4 removed.
     */
    public final void setData(Object... data) {
        int oldItemCount = this.getItemCount();
        ArrayList items = this.data;
        items.clear();
        Collections.addAll(items, data);
        int changedCount = Math.min(this.getItemCount(), oldItemCount);
        this.notifyItemRangeChanged(0, changedCount);
        this.notifyItemRangeRemoved(changedCount, oldItemCount - changedCount);
        this.notifyItemRangeInserted(changedCount, this.getItemCount() - changedCount);
    }

    public abstract ViewBinding createBinding(RecyclerView parent);

    public final Object getItem(BindingViewHolder holder) {
        return this.data.get(holder.getAdapterPosition());
    }

    public BaseListAdapter(Context context) {
        super();
        this.context = context;
        this.data = new ArrayList<>();
    }
}
