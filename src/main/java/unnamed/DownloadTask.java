package unnamed;

import android.content.Context;

/**
 * One file download (the download library's task, in the app's cache folder); a finished file is
 * not fetched again.
 */
public class DownloadTask {
    private final com.comm.xn.libary.download.DownloadTask task;

    private DownloadTask(com.comm.xn.libary.download.DownloadTask task) {
        this.task = task;
    }

    public boolean isDownloading() {
        return task.isRunning();
    }

    public boolean isCompleted() {
        return task.isCompleted();
    }

    public String getFilePath() {
        return task.getFilePath();
    }

    /** A failed download ends without taskEnd. */
    public void start(DownloadListener listener) {
        task.start(new com.comm.xn.libary.download.DownloadListener() {
            @Override
            public void onStart() {
                listener.taskStart();
            }

            @Override
            public void onEnd(boolean isSuccess) {
                if (isSuccess) {
                    listener.taskEnd();
                }
            }

            @Override
            public void onProgress(long currentOffset, long totalLength) {
                listener.progress(currentOffset, totalLength);
            }
        });
    }

    public static class Builder {
        private final com.comm.xn.libary.download.DownloadTask.TaskBuilder builder;

        public Builder(Context context, String url) {
            builder = new com.comm.xn.libary.download.DownloadTask.TaskBuilder(context, url).setPassIfCompleted(true);
        }

        public Builder setFileName(String fileName) {
            builder.setFileName(fileName);
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(builder.build());
        }
    }
}
