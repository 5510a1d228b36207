// Stands in for the Weibo SDK's internal worker callable (minified com.sina.weibo.sdk.a.j), the
// base of f_2, which runs an async task's background work.
package com.sina.weibo.sdk.a;

import java.util.concurrent.Callable;

public abstract class j_2 implements Callable<Object> {
    /** The params the task was executed with, set by a_2.a on submission. */
    Object[] a;
}
