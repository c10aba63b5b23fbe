/*
 * Wraps an OkDownload task that fetches one file, usually an APK, and forwards its lifecycle to a
 * DownloadCallback. Callers configure a DownloadTaskBuilder, whose build() passes the settings
 * through the private constructor to initTask. initTask resolves the target directory and file
 * name and builds the underlying DownloadTask once. download() then either reports an already
 * finished file at once or enqueues the task with a listener that turns OkDownload events into
 * onStart, onProgress, onEnd and onFailed. isCompleted, isRunning and getFilePath all query that
 * same task.
 */
package com.hy.jk.weather.updateVersion;

import android.content.Context;
import android.text.TextUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

import callback.DownloadCallback;
import com.liulishuo.okdownload.core.cause.EndCause;

public class ApkDownloadTask {
    private DownloadTask task;
    private DownloadCallback listener;
    /**
     * Private, so instances come only from DownloadTaskBuilder.build(), and the task is built
     * before any other method can run.
     */
    private ApkDownloadTask(Context context, String url, String directory, String fileName, boolean forceDownload, DownloadCallback listener) {
        initTask(context, url, directory, fileName, forceDownload, listener);
    }

    /**
     * Prefers the app's external cache directory and falls back to the internal cache when
     * getExternalCacheDir returns null, for example when external storage is not mounted.
     */
    private static File getDownloadDir(Context context) {
        File downloadDir = context.getExternalCacheDir();
        return downloadDir == null ? context.getCacheDir() : downloadDir;
    }

    private void initTask(Context context, String url, String directory, String fileName, boolean forceDownload, DownloadCallback listener) {
        this.listener = listener;
        // An empty or null url fails here, so build() throws instead of returning an
        // ApkDownloadTask without a task.
        if (TextUtils.isEmpty(url))
            throw new RuntimeException("url is null");

        // A non-empty directory string is used as given; otherwise the cache directory chosen by
        // getDownloadDir is used.
        File downloadDir = TextUtils.isEmpty(directory) ? getDownloadDir(context) : new File(directory);
        if (TextUtils.isEmpty(fileName)) {
            // Without a file name, the last path segment of the url is used: a url ending in
            // /files/weather.apk gives weather.apk. lastIndexOf returns -1 when there is no slash,
            // so the whole url becomes the name.
            fileName = url.substring(url.lastIndexOf("/") + 1);
            if (TextUtils.isEmpty(fileName)) {
                // A url ending in a slash leaves an empty segment, so the current millisecond
                // count plus .apk names the file instead.
                fileName = System.currentTimeMillis() + ".apk";
            }
        }

        // Progress callbacks are throttled to at most one per 16 ms. Callbacks are not posted to
        // the UI thread, so listener code that touches views must switch threads itself.
        // passIfAlreadyCompleted is the inverse of forceDownload, so a forced download fetches a
        // completed file again.
        task = new DownloadTask.Builder(url, downloadDir)
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(16)
                .setAutoCallbackToUIThread(false)
                .setPassIfAlreadyCompleted(!forceDownload)
                .build();

    }

    /**
     * Throws when task is null rather than reporting false.
     */
    public boolean isCompleted() {
        if (task != null) {
            return StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED;
        }
        throw new RuntimeException("task is null");
    }

    /**
     * If the file already completed and force download is off, the listener gets onStart then
     * onEnd at once, with no onProgress calls and no download. A null listener means the one
     * given to the builder.
     */
    public void download(DownloadCallback listener) {
        // The recursive call passes a non-null listener, so it recurses at most once. When both
        // listeners are null, the task is still checked and enqueued, just with no callbacks.
        if (listener == null && this.listener != null) {
            download(this.listener);
            return;
        }
        if (task != null) {
            if (task.isPassIfAlreadyCompleted() && StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                if (listener != null) {
                    listener.onStart();
                    listener.onEnd();
                }
                return;
            }
            task.enqueue(new DownloadListener4WithSpeed() {
                // Holds the total size reported by infoReady; it stays 0 until that callback runs.
                private long totalLength;

                @Override
                public void taskStart(DownloadTask task) {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void progress(DownloadTask task, long currentOffset, SpeedCalculator info) {
                    // currentOffset is the count of bytes downloaded so far, so a caller can
                    // compute a percent as currentOffset * 100 / totalLength (for example, 5 MB of
                    // 20 MB gives 25), guarding against a total of 0.
                    if (listener != null)
                        listener.onProgress(currentOffset, totalLength);
                }

                @Override
                public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                    totalLength = info.getTotalLength();
                }

                @Override
                public void taskEnd(DownloadTask task, EndCause e, Exception realCause, SpeedCalculator info) {
                    if (listener != null) {
                        // Only EndCause.COMPLETED counts as success; every other cause goes to
                        // onFailed together with the underlying exception.
                        if (e == EndCause.COMPLETED) {
                            listener.onEnd();
                        } else {
                            listener.onFailed(e, realCause);
                        }
                    }
                }

                // Block and connection events are not forwarded; these empty bodies only satisfy
                // the abstract listener.
                @Override
                public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator model) {

                }

                @Override
                public void progressBlock(DownloadTask task, int blockIndex, long contentLength, SpeedCalculator blockInfo) {

                }

                @Override
                public void connectEnd(DownloadTask task, int responseCode, int requestCode, Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void connectStart(DownloadTask task, int requestCode, Map<String, List<String>> requestHeaderFields) {

                }
            });
        } else {
            throw new RuntimeException("task is null");
        }
    }

    public boolean isRunning() {
        if (task != null) {
            // Asks OkDownload whether the same task is queued or downloading, so a matching task
            // started elsewhere also counts.
            return StatusUtil.isSameTaskPendingOrRunning(task);
        }
        throw new RuntimeException("task is null");
    }

    public String getFilePath() {
        return task.getFile().getPath();
    }

    /**
     * Collects the optional directory, file name, listener and force flag; unset values stay null
     * or false and are resolved later by initTask.
     */
    public static class DownloadTaskBuilder {
        public final String url;
        public final Context context;
        private String directory, fileName;
        private DownloadCallback listener;
        private boolean forceDownload = false;

        public DownloadTaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        /**
         * Each call creates a new ApkDownloadTask and throws if url is empty.
         */
        public ApkDownloadTask build() {
            return new ApkDownloadTask(context, url, directory, fileName, forceDownload, listener);
        }

        public DownloadTaskBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTaskBuilder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public DownloadTaskBuilder setListener(DownloadCallback listener) {
            this.listener = listener;
            return this;
        }

        public DownloadTaskBuilder setForceDownload(boolean forceDownload) {
            this.forceDownload = forceDownload;
            return this;
        }
    }
}
