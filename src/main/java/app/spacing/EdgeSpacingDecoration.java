/*
 * Computes per-item offsets for a RecyclerView: base insets from four ints, plus the firstItemRect
 * and lastItemRect insets added for the matching adapter positions. The constructor's mask bits
 * select defaults for any argument, and getItemOffsets resolves each view's adapter position
 * through its view holder before adding the extras.
 */
package app.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;


/**
 * Item decoration that gives every item the same base insets and adds extra insets to the first
 * position and to the position equal to getItemCount() minus one.
 */
public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Rect firstItemRect;
    public final Rect lastItemRect;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    // Each set bit in mask replaces the matching argument with its default value.
    public EdgeSpacingDecoration(int left, int top, int right, int bottom, Rect firstItemRect, Rect lastItemRect, int mask) {
        // Bits 1, 2, 4 and 8 zero left, top, right and bottom, and bits 16 and 32 put an empty
        // Rect in place of the first and last extras; for example mask 48 keeps the four ints and
        // disables both extras.
        this.left = (mask & 1) != 0 ? 0 : left;
        this.top = (mask & 2) != 0 ? 0 : top;
        this.right = (mask & 4) != 0 ? 0 : right;
        this.bottom = (mask & 8) != 0 ? 0 : bottom;
        firstItemRect = (mask & 16) != 0 ? new Rect() : firstItemRect;
        lastItemRect = (mask & 32) != 0 ? new Rect() : lastItemRect;
        this.firstItemRect = firstItemRect;
        this.lastItemRect = lastItemRect;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter, outRect is left as passed in, with no base insets either.
        if (parent.getAdapter() == null) {
            return;
        }
        outRect.bottom = bottom;
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position;
        if (holder != null) {
            // A holder with no binding adapter gets position -1, which never matches the
            // first-item check.
            RecyclerView recyclerView = holder.getBindingAdapter() != null ? parent : null;
            if (recyclerView != null) {
                position = holder.getAbsoluteAdapterPosition();
            } else {
                position = -1;
            }
        } else {
            position = -1;
        }
        // Extra spacing around the first item
        if (position == 0) {
            outRect.top += firstItemRect.top;
            outRect.bottom += firstItemRect.bottom;
            outRect.left += firstItemRect.left;
            outRect.right += firstItemRect.right;
        }
        holder = parent.getChildViewHolder(view);
        if (holder != null) {
            RecyclerView recyclerView = holder.getBindingAdapter() != null ? parent : null;
            if (recyclerView != null) {
                position = holder.getAbsoluteAdapterPosition();
            } else {
                position = -1;
            }
        } else {
            position = -1;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        Objects.requireNonNull(adapter);
        // Extra spacing around the last item
        if (position != adapter.getItemCount() - 1) {
            return;
        }
        outRect.top += lastItemRect.top;
        outRect.bottom += lastItemRect.bottom;
        outRect.left += lastItemRect.left;
        outRect.right += lastItemRect.right;
    }
}
