package unnamed;

/**
 * Told when the network connects or disconnects.
 */
public interface NetworkChangeListener {
    void onNetworkChanged(boolean isConnected);
}
