package unnamed;

/**
 * Told when something shown (the location tip) is to be closed.
 */
public interface CloseListener {
    void onClose();
}
