package unnamed;

/**
 * Whether the home page's weather video list must be fetched again (it is, until a fetch succeeds).
 */
public class VideoCacheManager {
    private static final VideoCacheManager INSTANCE = new VideoCacheManager();
    private volatile boolean needRefresh = true;

    public static VideoCacheManager getInstance() {
        return INSTANCE;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
