package code.project.app.update.callback;

import android.os.Handler;

import com.pelvivel.jk.weather.updateVersion.DownloadUtils;

/**
 * Hands the apk download's progress, success and failure to the updating dialog's handler
 * (message what: PROGRESS with arg1 the percent, SUCCESS, FAILED).
 */
public class DownloadHandlerListener implements DownloadUtils.OnDownloadListener {
    public static final int PROGRESS = 1;
    public static final int SUCCESS = 2;
    public static final int FAILED = 3;

    public final Handler handler;

    public DownloadHandlerListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onDownloadSuccess(String path) {
        handler.obtainMessage(SUCCESS, path).sendToTarget();
    }

    @Override
    public void onDownloading(int progress) {
        handler.obtainMessage(PROGRESS, progress, 0).sendToTarget();
    }

    @Override
    public void onDownloadFailed(Exception e) {
        handler.obtainMessage(FAILED, e).sendToTarget();
    }
}
