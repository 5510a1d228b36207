// Stands in for OkHttp's internal okhttp3.internal.concurrent.TaskRunner, for the first commit's
// copy of OkHttp's HTTP/2 settings handling (SettingsApplier schedules the "onSettings" task).
package concurrent;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class TaskRunner {
    private TaskRunner() {
    }

    /** Runs task on executor; name labels the worker thread while it runs. */
    public static void submit(Executor executor, String name, Function0<?> task) {
        executor.execute(() -> {
            Thread thread = Thread.currentThread();
            String oldName = thread.getName();
            thread.setName(name);
            try {
                task.invoke();
            } finally {
                thread.setName(oldName);
            }
        });
    }
}
