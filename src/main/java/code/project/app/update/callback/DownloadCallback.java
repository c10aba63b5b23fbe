package code.project.app.update.callback;

import android.support.annotation.NonNull;

import com.pelvivel.jk.weather.updateVersion.DownloadUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded file to savePath, telling the listener the percent done as it goes and the
 * path once it is complete.
 */
public class DownloadCallback implements Callback {
    public final DownloadUtils.OnDownloadListener listener;
    public final String savePath;

    public DownloadCallback(DownloadUtils.OnDownloadListener listener, String savePath) {
        this.listener = listener;
        this.savePath = savePath;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        listener.onDownloadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            listener.onDownloadFailed(new IOException("download failed: " + response.code()));
            return;
        }
        try (InputStream in = body.byteStream();
             FileOutputStream out = new FileOutputStream(DownloadUtils.isExistDir(savePath))) {
            long total = body.contentLength();
            long sum = 0;
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    listener.onDownloading((int) (sum * 100 / total));
                }
            }
            out.flush();
        } catch (IOException e) {
            listener.onDownloadFailed(e);
            return;
        }
        onComplete();
    }

    /** The file is complete at savePath. */
    public void onComplete() {
        listener.onDownloadSuccess(savePath);
    }
}
