package unnamed;

import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;

/**
 * The weather page's floating ad as the list scrolls: state 1 (scrolled up past the first card)
 * tucks it up out of sight and fixes it there, state 2 (scrolled back) brings it back.
 */
public class FloatAdHelper {
    private static final long DURATION = 300L;
    private final FloatAdLayout layout;
    private MultiTypeAdapter adapter;
    private boolean adShowing;
    private boolean fixed;
    private int floatViewHeight;

    public FloatAdHelper(FloatAdLayout layout) {
        this.layout = layout;
    }

    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    public void setFloatViewHeight(int height) {
        this.floatViewHeight = height;
    }

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /** force: move even when already in that state. */
    public void changeState(int state, boolean anim, boolean force) {
        if (layout == null || !adShowing || (!force && fixed == (state == 1))) {
            return;
        }
        fixed = state == 1;
        float y = fixed ? -(floatViewHeight > 0 ? floatViewHeight : layout.getHeight()) : 0f;
        layout.animate().cancel();
        if (anim) {
            layout.animate().translationY(y).setDuration(DURATION).start();
        } else {
            layout.setTranslationY(y);
        }
    }

    /** Stops a move under way where it is. */
    public void resetState() {
        if (layout != null) {
            layout.animate().cancel();
        }
    }

    /** A new ad: shown in place. */
    public void startShow() {
        fixed = false;
        if (layout != null) {
            layout.animate().cancel();
            layout.setTranslationY(0f);
        }
    }
}
