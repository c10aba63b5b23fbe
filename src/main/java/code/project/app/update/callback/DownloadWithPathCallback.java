package code.project.app.update.callback;

import com.pelvivel.jk.weather.updateVersion.DownloadUtils;

/**
 * A DownloadCallback for a file known by its md5: the listener gets that md5 once the file is
 * written.
 */
public class DownloadWithPathCallback extends DownloadCallback {
    public final String md5;

    public DownloadWithPathCallback(DownloadUtils.OnDownloadListener listener, String savePath, String md5) {
        super(listener, savePath);
        this.md5 = md5;
    }

    @Override
    public void onComplete() {
        listener.onDownloadSuccess(md5);
    }
}
