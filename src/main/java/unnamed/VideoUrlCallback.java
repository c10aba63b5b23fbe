package unnamed;

/**
 * Answers a request for a video's play URL; the URL is "" when it could not be had.
 */
public interface VideoUrlCallback {
    void onVideoUrl(String videoId, String videoUrl);
}
