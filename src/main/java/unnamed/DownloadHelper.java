package unnamed;

import android.content.Context;
import android.os.Environment;

import com.comm.xn.libary.download.InstallManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file to a temporary path and moves it to its place once complete (on OkHttp's
 * thread), and installs a downloaded apk.
 */
public class DownloadHelper {
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    public interface DownloadListener {
        void onDownloadFailed(Exception e);

        void onDownloadSuccess(String path);

        /** percent done */
        void onProgress(int progress);
    }

    public static void download(String url, String tempPath, String filePath, DownloadListener listener) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: " + response.code());
                    }
                    File temp = new File(tempPath);
                    File dir = temp.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                listener.onProgress((int) (sum * 100 / total));
                            }
                        }
                    }
                    if (!temp.renameTo(new File(filePath))) {
                        throw new IOException("cannot move " + tempPath + " to " + filePath);
                    }
                    listener.onDownloadSuccess(filePath);
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public static void installApk(Context context, String filePath) {
        InstallManager.getInstance().installApk(context, filePath);
    }
}
