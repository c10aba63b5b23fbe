package unnamed;

/**
 * Told whether a page's news list is the one in view.
 */
public interface TabStatusListener {
    void setNewsVisible(boolean visible);
}
