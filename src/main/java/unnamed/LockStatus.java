package unnamed;

/**
 * The lock screen's flags: LockAdManager's.
 */
public class LockStatus extends LockAdManager {
}
