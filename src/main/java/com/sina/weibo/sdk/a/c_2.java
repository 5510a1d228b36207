/*
 * Base for a background task: l() holds the work, f_2 runs it on a pool thread through the
 * FutureTask N, and the outcome is reported through handler x on the main looper. L moves from U
 * to V when a_2 submits the task, then to W after onPostExecute.
 */
package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;

import app.tasks2.InternalHandler;

import java.util.concurrent.FutureTask;

public abstract class c_2<Params, Progress, Result> {
    Params[] P;
    volatile int L = b_2.U;
    int O = 5;
    Handler x = new InternalHandler(this, Looper.getMainLooper(), 2);
    final j_2 M = new f_2(this);
    final FutureTask<Result> N = new g_2(this, (f_2) this.M);

    public abstract Result l();

    public static void a(c_2 task, Object resultOrThrowable) {
        task.onPostExecute(resultOrThrowable);
        // Set after the callback, so onPostExecute still sees state V.
        task.L = b_2.W;
    }

    public void onPostExecute(Result result) {
    }

    public static final class b_2 {
        public static final int U = 1;
        public static final int V = 2;
        public static final int W = 3;
        private static final int[] X = {1, 2, 3};

        public static int[] m() {
            // Returns a copy so callers cannot change X.
            return (int[]) X.clone();
        }

        protected b_2() {
        }
    }
}
