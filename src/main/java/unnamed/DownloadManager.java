package unnamed;

import android.content.Context;
import android.webkit.URLUtil;

import com.comm.xn.libary.download.InstallManager;

import java.io.File;

/**
 * Downloads the apks of ads (named as the ad holders name them, so AppDownloadInfo finds them)
 * and installs them.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void start(DownloadRequest request, TaskEndListener listener) {
        String fileName = URLUtil.guessFileName(request.url, "", "application/vnd.android.package-archive");
        new DownloadTask.Builder(request.context, request.url).setFileName(fileName).build().start(new DownloadListener() {
            @Override
            public void progress(long currentOffset, long totalLength) {
            }

            @Override
            public void taskEnd() {
                if (listener != null) {
                    listener.taskEnd();
                }
            }

            @Override
            public void taskStart() {
            }
        });
    }

    public static void install(Context context, File file) {
        InstallManager.getInstance().installApk(context, file.getPath());
    }
}
