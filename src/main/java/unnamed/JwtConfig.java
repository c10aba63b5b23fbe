package unnamed;

/**
 * The timestamp (ms) a rejected news request is signed again with: the app's start.
 */
public class JwtConfig {
    public static long lastUpdateTime = System.currentTimeMillis();
}
