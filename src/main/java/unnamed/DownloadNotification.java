package unnamed;

import android.content.Context;

/**
 * The status bar notification of one download: its progress, then the finished file.
 */
public class DownloadNotification {
    private final com.comm.xn.libary.download.DownloadNotification notification;

    private DownloadNotification(com.comm.xn.libary.download.DownloadNotification notification) {
        this.notification = notification;
    }

    public static int nextId() {
        return com.comm.xn.libary.download.DownloadNotification.generateId();
    }

    public void updateProgress(int notificationId, int maxProgress, int currentProgress) {
        notification.updateProgress(notificationId, maxProgress, currentProgress);
    }

    public void showCompleted(int notificationId, String path) {
        notification.showSuccessNotification(notificationId, path);
    }

    public static class Builder {
        private final com.comm.xn.libary.download.DownloadNotification.NotificationBuilder builder;

        public Builder(Context context) {
            builder = new com.comm.xn.libary.download.DownloadNotification.NotificationBuilder(context);
        }

        public Builder setTitle(String title) {
            builder.setFileName(title);
            return this;
        }

        public DownloadNotification build() {
            return new DownloadNotification(builder.build());
        }
    }
}
