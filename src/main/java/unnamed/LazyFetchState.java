package unnamed;

/**
 * Whether the first weather page has yet to load its data (shared by the city pages).
 */
public class LazyFetchState {
    private static final LazyFetchState INSTANCE = new LazyFetchState();
    private boolean firstLoad = true;

    public static LazyFetchState getInstance() {
        return INSTANCE;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }
}
