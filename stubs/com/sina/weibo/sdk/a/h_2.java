// Stands in for the Weibo SDK's internal switch map (minified com.sina.weibo.sdk.a.h) over its
// AsyncTask states: a_2.a picks the error for a task that is not pending from a[state - 1].
package com.sina.weibo.sdk.a;

final class h_2 {
    /** Indexed by state - 1: 1 for a running task (V), 2 for a finished one (W), 0 for pending (U). */
    static final int[] a = new int[c_2.b_2.m().length];

    static {
        a[c_2.b_2.V - 1] = 1;
        a[c_2.b_2.W - 1] = 2;
    }

    private h_2() {
    }
}
