package unnamed;

/**
 * Told when a page's parent list reaches its top (expanded) or its news list takes over
 * (collapsed). Subclasses override onStateChanged.
 */
public abstract class AppBarStateChangeListener {
    public enum State {
        EXPANDED,
        COLLAPSED
    }

    public void onStateChanged(State state) {
    }
}
