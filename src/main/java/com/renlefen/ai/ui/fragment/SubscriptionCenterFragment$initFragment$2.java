package com.renlefen.ai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Overrides e() so that it always returns false.
 */
public final class SubscriptionCenterFragment$initFragment$2 extends LinearLayoutManager {
    public SubscriptionCenterFragment$initFragment$2() {
        super(1);
    }

    /**
     * Always returns false; the invite generator manager returns true here.
     */
    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean e() {
        return false;
    }
}
