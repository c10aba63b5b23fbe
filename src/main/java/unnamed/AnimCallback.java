package unnamed;

/**
 * What the weather background animation tells its host page: the title bar colour to use for the
 * animation now shown, and the background animation's state (2 run, 1 pause).
 */
public interface AnimCallback {
    void updateTitleBarColor(String msg, boolean isHaveCity);

    void operateBackgroudAnim(int animState);
}
