package com.renlefen.ai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Overrides e() so that it always returns true.
 */
public final class InviteGeneratorFragment$initFragment$2 extends LinearLayoutManager {
    public InviteGeneratorFragment$initFragment$2() {
        super(1);
    }

    /**
     * Always returns true; the recharge and subscription managers return false instead.
     */
    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean e() {
        return true;
    }
}
