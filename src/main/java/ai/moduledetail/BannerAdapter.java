package ai.moduledetail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.anim.AnimUtils;

import kotlin.jvm.functions.Function1;

/**
 * Loading placeholder for a goods list: count grey rounded cards of itemHeight pixels, shown
 * until the real adapter replaces it. holderCallback, when given, is told about every attached
 * holder (e.g. to make it span the whole row of a grid).
 */
public final class BannerAdapter extends RecyclerView.Adapter<SpacerViewHolder> {
    /** View type of the placeholder cards; grids make this type span the whole row. */
    public static final int VIEW_TYPE_PLACEHOLDER = 4;
    public final Context context;
    public final int count;
    public final int itemHeight;
    public final Function1 holderCallback;
    /** The placeholder card a pulse animator (AnimatorDispatchListener case 3) fades: the one attached last. */
    public View animView;

    public BannerAdapter(Context context, int count, int itemHeight, Function1 holderCallback) {
        this.context = context;
        this.count = count;
        this.itemHeight = itemHeight;
        this.holderCallback = holderCallback;
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_PLACEHOLDER;
    }

    @Override
    public SpacerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = new View(this.context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemHeight);
        int margin = AnimUtils.dpToPxRounded(this.context, 5.0f);
        params.setMargins(margin, margin, margin, margin);
        card.setLayoutParams(params);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(AnimUtils.dpToPx(this.context, 14.0f));
        card.setBackground(background);
        return new SpacerViewHolder(card);
    }

    @Override
    public void onBindViewHolder(SpacerViewHolder holder, int position) {
    }

    /** Ends the loading state of list: the placeholder cards go; any real adapter stays. */
    public static void hideLoading(RecyclerView list) {
        if (list.getAdapter() instanceof BannerAdapter) {
            list.setAdapter(null);
        }
    }

    @Override
    public void onViewAttachedToWindow(SpacerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        this.animView = holder.itemView;
        // The layout params exist only once attached, so the callback runs here.
        if (this.holderCallback != null) {
            this.holderCallback.invoke(holder);
        }
    }
}
