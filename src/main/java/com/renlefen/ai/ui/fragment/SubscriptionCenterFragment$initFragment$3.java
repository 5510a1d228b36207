package com.renlefen.ai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Same as the initFragment$2 manager, with e() always returning false.
 */
public final class SubscriptionCenterFragment$initFragment$3 extends LinearLayoutManager {
    public SubscriptionCenterFragment$initFragment$3() {
        super(1);
    }

    /**
     * Always returns false, matching the other subscription center manager.
     */
    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean e() {
        return false;
    }
}
