package com.renlefen.ai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Overrides canScrollVertically() so that it always returns true.
 */
public final class InviteGeneratorFragment$initFragment$2 extends LinearLayoutManager {
    public InviteGeneratorFragment$initFragment$2() {
        // LinearLayoutManager keeps no reference to a context, so none is passed.
        super(null, VERTICAL, false);
    }

    /**
     * Always returns true; the recharge and subscription managers return false instead.
     */
    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean canScrollVertically() {
        return true;
    }
}
