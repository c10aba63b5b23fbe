package unnamed;

/**
 * Told when the lock screen's slider has been dragged past its threshold.
 */
public interface SlideLockListener {
    void onUnlock();
}
