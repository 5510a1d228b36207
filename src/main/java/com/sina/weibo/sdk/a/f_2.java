/*
 * Callable behind a task's FutureTask: it sets the pool thread's priority from the task's O, then
 * returns l()'s result.
 */
package com.sina.weibo.sdk.a;

public final class f_2 extends j_2 {
    public final c_2 b;

    public f_2(c_2 task) {
        this.b = task;
    }

    @Override
    public final Object call() {
        c_2 task = this.b;
        android.os.Process.setThreadPriority(task.O);
        return task.l();
    }
}
