// Stands in for the Weibo SDK's internal async-task result holder (minified com.sina.weibo.sdk.a.i),
// which the first commit's copy of the SDK's AsyncTask (c_2, g_2) posts to its handler.
package com.sina.weibo.sdk.a;

public final class i_2 {
    public final c_2 a;
    public final Object b;

    public i_2(c_2 task, Object data) {
        this.a = task;
        this.b = data;
    }
}
