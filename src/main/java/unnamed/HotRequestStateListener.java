package unnamed;

/**
 * Told whether a hot page's list is scrolled to its top.
 */
public interface HotRequestStateListener {
    void requstIsTop(boolean isTop);
}
