package com.renlefen.ai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Same as the initFragment$2 manager, with canScrollVertically() always returning false.
 */
public final class SubscriptionCenterFragment$initFragment$3 extends LinearLayoutManager {
    public SubscriptionCenterFragment$initFragment$3() {
        // LinearLayoutManager keeps no reference to a context, so none is passed.
        super(null, VERTICAL, false);
    }

    /**
     * Always returns false, matching the other subscription center manager.
     */
    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean canScrollVertically() {
        return false;
    }
}
