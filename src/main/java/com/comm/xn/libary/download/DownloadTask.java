/*
 * Wraps one OkDownload task. TaskBuilder collects URL, optional directory, file name and listener,
 * and the private constructor fills in defaults and builds the library task at once. isRunning and
 * isCompleted query the library's status for that task. start either reports an already finished
 * download immediately or enqueues it, turning the library's callbacks into the simpler
 * DownloadListener.
 */
package com.comm.xn.libary.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 下载
 */
public class DownloadTask {

    /**
     * The library task, created once in the constructor and used by every query and by start.
     */
    private com.liulishuo.okdownload.DownloadTask task;
    /**
     * Kept from the builder; start reports to the listener passed to it as an argument.
     */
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
        // Prefers the app-specific external cache and falls back to internal cache when the
        // external one is unavailable and null is returned.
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

        // An empty URL makes construction throw, so TaskBuilder.build() throws instead of
        // returning a task.
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("url is null");
        }

        // 文件目录默认为/sdcard/Android/data/包名/Cache
        File dir = TextUtils.isEmpty(directory) ? getDownloadDir(context) : new File(directory);
        // Without a file name the last URL path segment is used: a URL ending in /files/app.apk
        // gives app.apk.
        if (TextUtils.isEmpty(fileName)) {
            // url的最后一段
            fileName = url.substring(url.lastIndexOf("/") + 1);
            // A URL ending in a slash leaves an empty segment, so the current time in milliseconds
            // followed by .apk is used.
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis() + ".apk";
            }
        }

        // 创建任务
        task = new com.liulishuo.okdownload.DownloadTask.Builder(url, dir)
                .setFilename(fileName) // 文件名
                .setMinIntervalMillisCallbackProcess(16)
                .setAutoCallbackToUIThread(false)
                .setPassIfAlreadyCompleted(passCompleted)
                .build();

    }

    /**
     * 查看任务是否完成
     */
    public boolean isCompleted() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        // StatusUtil checks the library's stored state for this URL and target file, so a file
        // finished earlier counts as completed even for a new DownloadTask object.
        return StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED;
    }

    /**
     * 开始任务
     */
    public void start(final DownloadListener listener) {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        // A completed download is not enqueued again; the listener still gets onStart then
        // onEnd(true), synchronously on the calling thread.
        if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
            if (listener != null) {
                listener.onStart();
                listener.onEnd(true);
            }
            return;
        }

        // 开启
        task.enqueue(new DownloadListener4WithSpeed() {

            // Set by infoReady and read by progress; it is 0 until infoReady has run.
            private long totalLength;

            // Auto callback to the UI thread is turned off, so this and the other callbacks run on
            // the library's worker threads and listeners must not touch views directly.
            @Override
            public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask task) {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void blockEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, @NonNull BlockInfo info, @NonNull SpeedCalculator model) {

            }

            @Override
            public void connectEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, int requestBlockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectStart(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void progressBlock(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, long contentLength, @NonNull SpeedCalculator model) {

            }

            @Override
            public void progress(@NonNull com.liulishuo.okdownload.DownloadTask task,
                          long currentOffset,
                          @NonNull SpeedCalculator model
            ) {
                // 进度
                if (listener != null) {
                    // Reports bytes reached so far with the total captured in infoReady.
                    listener.onProgress(currentOffset, totalLength);
                }
            }

            @Override
            public void infoReady(@NonNull com.liulishuo.okdownload.DownloadTask task,
                          @NonNull BreakpointInfo info,
                          boolean fromBreakpoint,
                          @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // 总大小
                totalLength = info.getTotalLength();
            }

            @Override
            public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task,
                          @NonNull EndCause cause,
                          @Nullable Exception realCause,
                          @NonNull SpeedCalculator model
            ) {
                if (listener != null) {
                    // Only EndCause.COMPLETED counts as success; any other cause, such as an error
                    // or cancellation, reports false.
                    if (cause != null && cause == EndCause.COMPLETED) { // 完成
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
        // The path is the chosen directory joined with the resolved file name.
        return task.getFile().getPath();
    }

    /**
     * 是否在执行中
     */
    public boolean isRunning() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        // True when the library has a pending or running task for the same URL and file, even one
        // enqueued through another DownloadTask object.
        return StatusUtil.isSameTaskPendingOrRunning(task);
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
        /**
         * Passed to setPassIfAlreadyCompleted; false asks the library not to skip an already
         * completed file when the task runs.
         */
        private boolean passIfCompleted = false;

        public TaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;

        }

        public DownloadTask build() {
            // An unset file name or directory arrives as null and is replaced with a default in
            // createTask.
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
