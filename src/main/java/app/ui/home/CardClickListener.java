/*
 * Click listener that forwards each click to ArchiveDetailFragment.onItemClick with the item id
 * given at construction and the clicked view.
 */
package app.ui.home;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    public final int classId;
    public final ArchiveDetailFragment fragment;
    public final long itemId;

    public CardClickListener(ArchiveDetailFragment fragment, long itemId, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        // Every branch makes the same call, so every classId value, including ones not listed,
        // behaves the same way.
        switch (this.classId) {
            case 0:
                this.fragment.onItemClick(this.itemId, view);
                return;
            case 1:
                this.fragment.onItemClick(this.itemId, view);
                return;
            case 2:
                this.fragment.onItemClick(this.itemId, view);
                return;
            default:
                this.fragment.onItemClick(this.itemId, view);
                return;
        }
    }
}
