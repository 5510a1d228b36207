package com.renlefen.ai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Overrides canScrollVertically() so that it always returns false.
 */
public final class SubscriptionCenterFragment$initFragment$2 extends LinearLayoutManager {
    public SubscriptionCenterFragment$initFragment$2() {
        // LinearLayoutManager keeps no reference to a context, so none is passed.
        super(null, VERTICAL, false);
    }

    /**
     * Always returns false; the invite generator manager returns true here.
     */
    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean canScrollVertically() {
        return false;
    }
}
