package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collects the start-up tasks and runs them, each on its own pool thread, once start is called.
 */
public class TaskExecutor {
    private static final List<Runnable> TASKS = new ArrayList<>();
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static synchronized void execute(Runnable task) {
        TASKS.add(task);
    }

    public static synchronized void start() {
        for (Runnable task : TASKS) {
            POOL.execute(task);
        }
        TASKS.clear();
    }
}
