package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The state of an ad's apk download: running, finished, and its file.
 */
public class AppDownloadInfo {
    private final DownloadTask task;

    private AppDownloadInfo(DownloadTask task) {
        this.task = task;
    }

    public boolean isDownloading() {
        return task.isDownloading();
    }

    public boolean isDownloaded() {
        return task.isCompleted();
    }

    public File getFile() {
        return new File(task.getFilePath());
    }

    public static class Builder {
        private final DownloadTask.Builder builder;

        public Builder(Context context, String url) {
            builder = new DownloadTask.Builder(context, url);
        }

        public Builder fileName(String fileName) {
            builder.setFileName(fileName);
            return this;
        }

        public AppDownloadInfo build() {
            return new AppDownloadInfo(builder.build());
        }
    }
}
