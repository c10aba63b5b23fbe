package com.comm.common_sdk.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {

    /**
     * Created in the static block, so tasks can be added before anything else runs.
     */
    private static List<Runnable> pendingTasks;
    public static volatile ExecutorService executor;

    public static void addPendingTask(Runnable runnable){
        pendingTasks.add(runnable);
    }

    public static void runPendingTasks(){
        if (pendingTasks==null){
            return;
        }
        // Tasks are never removed, so each call submits all of them again. Adding a task during
        // this loop throws ConcurrentModificationException.
        for (Runnable runnable:pendingTasks) {
            if (runnable==null){
                continue;
            }
            execute(runnable);
        }
    }

    static {
        pendingTasks=new ArrayList<>();
    }

    //双重锁加锁的方式
    private static void initExecutor() {
        if (executor == null) {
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
