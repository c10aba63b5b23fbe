package callback;

/**
 * Follows one apk download: started, bytes so far of the total (0 until known), ended.
 */
public interface DownloadCallback {
    void onStart();

    void onProgress(long currentOffset, long totalLength);

    void onEnd();
}
