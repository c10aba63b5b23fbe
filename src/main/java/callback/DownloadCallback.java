package callback;

import com.liulishuo.okdownload.core.cause.EndCause;

/**
 * Follows one apk download: started, bytes so far of the total (0 until known), then either
 * ended with the whole file or failed (its end cause, and the exception when there is one).
 */
public interface DownloadCallback {
    void onStart();

    void onProgress(long currentOffset, long totalLength);

    void onEnd();

    void onFailed(EndCause cause, Exception realCause);
}
