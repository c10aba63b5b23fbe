package unnamed;

/**
 * Screen on/off and unlock.
 */
public interface ScreenStateListener {
    void onScreenStateChanged(boolean state);

    void onUserPresent();
}
