package unnamed;

/**
 * Progress of one file download.
 */
public interface DownloadListener {
    void progress(long currentOffset, long totalLength);

    void taskEnd();

    void taskStart();
}
