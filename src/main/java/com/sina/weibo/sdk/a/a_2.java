/*
 * Runs c_2 tasks on a thread pool whose queue orders work with PriorityComparator. a() checks the
 * task's state, marks it started, hands its parameters to the callable and submits its FutureTask.
 */
package com.sina.weibo.sdk.a;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.util.sort.PriorityComparator;

public final class a_2 {
    private static final int F;
    private static final int G;
    private static final int E = Runtime.getRuntime().availableProcessors();
    private static final Comparator<Runnable> I = new PriorityComparator(4);
    private ThreadPoolExecutor H;

    static {
        // For example, with 4 processors F gives 5 core threads and G allows 9 in all; extra
        // threads end after one idle second.
        F = E + 1;
        G = (E * 2) + 1;
    }

    public a_2() {
        this.H = null;
        if (this.H == null) {
            this.H = new ThreadPoolExecutor(F, G, 1L, TimeUnit.SECONDS, new PriorityBlockingQueue(5, I));
        }
    }

    public final void a(c_2 task) {
        Executor executor = this.H;
        // Only a task still in state U passes straight through; other states go through h_2's
        // table, where cases 1 and 2 throw.
        if (task.L != c_2.b_2.U) {
            switch (h_2.a[task.L - 1]) {
                case 1:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case 2:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }
        // The state changes before submission, so a second call on the same task no longer sees U.
        task.L = c_2.b_2.V;
        task.M.a = task.P;
        executor.execute(task.N);
    }
}
