package com.renlefen.ai.ui.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two vertical columns; overrides canScrollVertically() only, and always returns false from it.
 */
public final class RechargeFragment$initFragment$3 extends StaggeredGridLayoutManager {
    public RechargeFragment$initFragment$3() {
        super(2, VERTICAL);
    }

    @Override // androidx.recyclerview.widget.StaggeredGridLayoutManager
    public final boolean canScrollVertically() {
        return false;
    }
}
