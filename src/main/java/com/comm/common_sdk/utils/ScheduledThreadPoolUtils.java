/*
 * Runs tasks at once on one shared scheduled pool of 10 core threads. The pool is created on first
 * use through double-checked locking on a volatile field, and no delay or period is used.
 */
package com.comm.common_sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScheduledThreadPoolUtils {

    public static volatile ExecutorService executor;

    private static void initExecutor() {
        if (executor == null) {
            synchronized (ScheduledThreadPoolUtils.class) {
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(10);
                }
            }
        }
    }

    public static void execute(Runnable runnable) {
        if (executor == null) {
            initExecutor();
        }
        executor.execute(runnable);
    }

}
