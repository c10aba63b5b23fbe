package unnamed;

/**
 * Marks that the followed cities' weather must be refreshed (after a hot start, a city change or
 * a new day).
 */
public class CityRefreshHelper {
    private static final CityRefreshHelper INSTANCE = new CityRefreshHelper();
    private volatile boolean needRefresh;

    public static CityRefreshHelper getInstance() {
        return INSTANCE;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
