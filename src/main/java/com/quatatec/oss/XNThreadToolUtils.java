package com.quatatec.oss;

/**
 * 在新线程里下载
 */
public class XNThreadToolUtils {

    public static void newThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
