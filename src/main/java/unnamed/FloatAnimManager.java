package unnamed;

import android.widget.FrameLayout;

/**
 * The floating ad of a page: while the list scrolls (or the news list is up) it slides half off
 * the screen's edge and fades; when the list rests it comes back.
 */
public class FloatAnimManager {
    private static final long DURATION = 300L;
    private final FrameLayout layout;
    private boolean enabled;
    private boolean newsMode;
    private boolean shown = true;
    /** Whether the float holds an ad; set by the page as its float ad shows, closes or fails. */
    public boolean adShowing;

    public FloatAnimManager(FrameLayout layout) {
        this.layout = layout;
    }

    public FrameLayout getAdContainer() {
        return layout;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void start(boolean enabled) {
        setEnabled(enabled);
        startFloatAnim();
    }

    /** Shows a newly filled float. */
    public void startFloatAnim() {
        adShowing = true;
        shown = false;
        animateShow(!newsMode);
    }

    public void setNewsMode(boolean newsMode) {
        this.newsMode = newsMode;
        animateShow(!newsMode);
    }

    public void setFloatVisible(boolean visible) {
        animateShow(visible && !newsMode);
    }

    public void animate(boolean show) {
        animateShow(show);
    }

    public void animateShow(boolean show) {
        if (layout == null || !enabled || !adShowing || show == shown) {
            return;
        }
        shown = show;
        layout.animate().cancel();
        layout.animate().translationX(show ? 0f : layout.getWidth() / 2f).alpha(show ? 1f : 0.5f).setDuration(DURATION).start();
    }
}
