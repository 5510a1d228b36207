package com.renlefen.ai.ui.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Overrides e() only, and always returns false from it.
 */
public final class RechargeFragment$initFragment$3 extends StaggeredGridLayoutManager {
    @Override // androidx.recyclerview.widget.StaggeredGridLayoutManager
    public final boolean e() {
        return false;
    }
}
