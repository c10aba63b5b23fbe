package unnamed;

/**
 * Click filters: a single click within 500 ms of the last, a double click within 1 s.
 */
public class ClickUtils2 {
    private static long lastClickTime;
    private static long lastDoubleClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500L;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastDoubleClickTime < 1000L;
        if (!fast) {
            lastDoubleClickTime = now;
        }
        return fast;
    }
}
