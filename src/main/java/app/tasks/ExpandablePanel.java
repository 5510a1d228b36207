/*
 * Hands out threads named by threadName that drop to background priority as their first step, then
 * run the submitted task.
 */
package app.tasks;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory of TypefaceLoader's font executor: named "fonts-androidx" threads at background
 * priority.
 */
public final class ExpandablePanel implements ThreadFactory {
    public final String threadName = "fonts-androidx";
    public final int priority = Process.THREAD_PRIORITY_BACKGROUND;

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the new thread, since setThreadPriority applies to the calling thread.
                Process.setThreadPriority(ExpandablePanel.this.priority);
                runnable.run();
            }
        }, this.threadName);
    }
}
