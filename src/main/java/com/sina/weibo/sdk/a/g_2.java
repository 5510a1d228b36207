/*
 * FutureTask around a task's f_2 callable; when it finishes, done() forwards the outcome to the
 * task's main-looper handler x.
 */
package com.sina.weibo.sdk.a;

import android.os.Message;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class g_2 extends FutureTask implements Comparable {
    public final c_2 a;

    public g_2(c_2 task, f_2 taskCallable) {
        super(taskCallable);
        this.a = task;
    }

    @Override
    public final int compareTo(Object another) {
        // All instances compare equal, so the executor's queue takes its ordering from its own
        // comparator.
        return 0;
    }

    @Override
    public final void done() {
        c_2 task = this.a;
        Object obj;
        Message message;
        try {
            // done() runs on the thread that completed or cancelled the future, so get() returns
            // at once here.
            obj = get();
        } catch (InterruptedException e) {
            throw new RuntimeException("An error occur while execute doInBackground().");
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occur while execute doInBackground().", e.getCause());
        } catch (CancellationException e) {
            // Cancellation sends message 3 with a null result; a normal result goes out as message
            // 1. Other failures are rethrown as RuntimeException, and only ExecutionException
            // keeps its cause.
            message = task.x.obtainMessage(3, new i_2(task, null));
            message.sendToTarget();
            return;
        } catch (Throwable th) {
            throw new RuntimeException("An error occur while execute doInBackground().");
        }
        message = task.x.obtainMessage(1, new i_2(task, obj));
        message.sendToTarget();
    }
}
