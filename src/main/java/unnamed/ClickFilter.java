package unnamed;

/**
 * Drops a click that follows the previous one too closely.
 */
public class ClickFilter {
    private static final long MIN_INTERVAL = 800L;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
