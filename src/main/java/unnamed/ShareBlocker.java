package unnamed;

/**
 * Keeps a share from being started again while the last one is still being handed to the other
 * app: a share within a second of the last one is blocked.
 */
public class ShareBlocker {
    private static long lastShareTime;

    public static boolean isBlocked() {
        long now = System.currentTimeMillis();
        if (now - lastShareTime < 1000L) {
            return true;
        }
        lastShareTime = now;
        return false;
    }
}
