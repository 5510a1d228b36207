package app.tasks2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the tasks handed to it one at a time, in order, on a shared background pool. Each task is
 * wrapped in DispatchRunnable kind 0, which calls scheduleNext when the task is done.
 */
public final class SerialExecutor implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(Runnable command) {
        this.tasks.offer(new DispatchRunnable(0, this, command));
        if (this.active == null) {
            scheduleNext();
        }
    }

    /** Starts the next queued task, if any. */
    public synchronized void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            POOL.execute(this.active);
        }
    }
}
