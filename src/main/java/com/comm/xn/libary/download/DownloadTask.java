package com.comm.xn.libary.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.g_2;
import com.liulishuo.okdownload.l_2;
import com.liulishuo.okdownload.m_2;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 下载
 */
public class DownloadTask {

    private g_2 task;
    private DownloadListener listener;

    /**
     * 构造器，私有
     */
    private DownloadTask(Context context, String url, String directory, String fileName, boolean passCompleted, DownloadListener listener) {
        createTask(context, url, directory, fileName, passCompleted, listener);
    }


    /**
     * 获取下载缓存目录
     */
    private static File getDownloadDir(Context context) {
        File appCacheDir = context.getExternalCacheDir(); // sdcard/Android/data/包名/cache
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    /**
     * 创建任务
     */
    private void createTask(Context context, String url, String directory, String fileName, boolean passCompleted, final DownloadListener listener) {
        this.listener = listener;

        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("url is null");
        }

        // 文件目录默认为/sdcard/Android/data/包名/Cache
        File dir = TextUtils.isEmpty(directory) ? getDownloadDir(context) : new File(directory);
        if (TextUtils.isEmpty(fileName)) {
            // url的最后一段
            fileName = url.substring(url.lastIndexOf("/"));
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis() + ".apk";
            }
        }

        // 创建任务
        task = new g_2.a_2(url, dir)
                .e(fileName) // 文件名
                .i(16)
                .j(false)
                .p(passCompleted)
                .b();

    }

    /**
     * 查看任务是否完成
     */
    public boolean isCompleted() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        return m_2.d(task) == m_2.a_2.COMPLETED;
    }

    /**
     * 开始任务
     */
    public void start(final DownloadListener listener) {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        if (m_2.d(task) == m_2.a_2.COMPLETED) {
            if (listener != null) {
                listener.onStart();
                listener.onEnd(true);
            }
            return;
        }

        // 开启
        task.m(new com.liulishuo.okdownload.core.listener.e_2() {

            private long totalLength;

            @Override
            public void a(@NonNull g_2 task) {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void d(@NonNull g_2 task, int blockIndex, @NonNull com.liulishuo.okdownload.core.breakpoint.a_2 info, @NonNull l_2 model) {

            }

            @Override
            public void p(@NonNull g_2 task, int blockIndex, int requestBlockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void w(@NonNull g_2 task, int blockIndex, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void t(@NonNull g_2 task, int blockIndex, long contentLength, @NonNull l_2 model) {

            }

            @Override
            public void j(@NonNull g_2 task,
                          long currentOffset,
                          @NonNull l_2 model
            ) {
                // 进度
                if (listener != null) {
                    listener.onProgress(currentOffset, totalLength);
                }
            }

            @Override
            public void n(@NonNull g_2 task,
                          @NonNull com.liulishuo.okdownload.core.breakpoint.c_2 info,
                          boolean fromBreakpoint,
                          @NonNull com.liulishuo.okdownload.core.listener.assist.c_2.b model) {
                // 总大小
                totalLength = info.l();
            }

            @Override
            public void r(@NonNull g_2 task,
                          @NonNull k8.a_2 cause,
                          @Nullable Exception realCause,
                          @NonNull l_2 model
            ) {
                if (listener != null) {
                    if (cause != null && cause == k8.a_2.COMPLETED) { // 完成
                        listener.onEnd(true);
                    } else { // 未完成
                        listener.onEnd(false);
                    }
                }
            }
        });
    }


    /**
     * 获取下载路径
     */
    public String getFilePath() {
        return task.q().getPath();
    }

    /**
     * 是否在执行中
     */
    public boolean isRunning() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        return m_2.i(task);
    }

    /**
     * 构建者
     */
    public static class TaskBuilder {
        public final String url;
        public final Context context;
        private String fileName;
        private String directory;
        private DownloadListener listener;
        private boolean passIfCompleted = false;

        public TaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;

        }

        public DownloadTask build() {
            return new DownloadTask(context, url, directory, fileName, passIfCompleted, listener);
        }

        /**
         * 设置文件名
         */
        public TaskBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * 设置下载目录
         */
        public TaskBuilder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        /**
         * 设置监听
         */
        public TaskBuilder setListener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置passIfCompleted参数
         */
        public TaskBuilder setPassIfCompleted(boolean passIfCompleted) {
            this.passIfCompleted = passIfCompleted;
            return this;
        }
    }

}
