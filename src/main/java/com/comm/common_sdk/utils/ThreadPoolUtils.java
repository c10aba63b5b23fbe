/*
 * Runs tasks on one shared cached thread pool, created on the first execute. It also keeps a queue
 * of tasks that runPendingTasks submits later in one batch. The pending list exists from class
 * load, so addPendingTask can be called before anything else.
 */
package com.comm.common_sdk.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {

    private static List<Runnable> pendingTasks;
    public static volatile ExecutorService executor;

    public static synchronized void addPendingTask(Runnable runnable){
        pendingTasks.add(runnable);
    }

    public static synchronized void runPendingTasks(){
        if (pendingTasks==null){
            return;
        }
        // Tasks are removed once submitted, so each is submitted only once. Adding a task waits
        // until this loop has finished.
        for (Runnable runnable:pendingTasks) {
            // Null entries are skipped because the executor would reject them.
            if (runnable==null){
                continue;
            }
            execute(runnable);
        }
        pendingTasks.clear();
    }

    static {
        pendingTasks=new ArrayList<>();
    }

    //双重锁加锁的方式
    private static void initExecutor() {
        if (executor == null) {
            // This locks the same class monitor as the synchronized static methods. The lock is
            // reentrant, so runPendingTasks can create the pool while holding it.
            synchronized(ThreadPoolUtils.class) {
                if (executor == null) {
                    //线程池
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
    }

    public static void execute(Runnable runnable){
        if (executor==null){
            initExecutor();
        }
        executor.execute(runnable);
    }
    
}
