package unnamed;

/**
 * Drops a click that follows the previous one too closely. A call at the same moment as the last
 * accepted click counts as that click, so the guards of one tap let it pass.
 */
public class ClickUtils3 {
    private static final long MIN_INTERVAL = 500L;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        long gap = now - lastClickTime;
        boolean fast = 0 < gap && gap < MIN_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
