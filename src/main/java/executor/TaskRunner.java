package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    // Runs the task off the main thread.
    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
