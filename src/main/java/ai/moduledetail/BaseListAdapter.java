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
     * Replaces every item, then reports positions from 0 up to the larger of the old and new
     * counts as changed. For example, with 5 old items and 3 new ones, positions 0–4 are reported.
     */
    public final void setData(Object... data) {
        int oldItemCount = this.getItemCount();
        ArrayList items = this.data;
        items.clear();
        Collections.addAll(items, data);
        int changedCount = AnimUtils.maxInt(this.getItemCount(), oldItemCount);
        this.notifyItemRangeChanged(0, changedCount);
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
