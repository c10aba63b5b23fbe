/*
 * Provides one process-wide cached thread pool for background tasks. It reuses idle threads and
 * creates new ones without a fixed limit.
 */
package com.pelvivel.jk.weather.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TDUtils {
    public static ExecutorService totalPool = Executors.newCachedThreadPool();

    public static void execute(Runnable command) {
        totalPool.execute(command);
    }
}
