package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.lockscreen.widget.SlideHorLockView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The lock screen's flags (e.g. an ad request under way for a slot, the lock page shown) and its
 * small view changes.
 */
public class LockAdManager {
    private static final Map<String, Boolean> STATES = new ConcurrentHashMap<>();

    public static void setState(String key, boolean value) {
        STATES.put(key, value);
    }

    public static boolean getState(String key) {
        return Boolean.TRUE.equals(STATES.get(key));
    }

    public static void setLockActive(String key, boolean active) {
        setState(key, active);
    }

    public static void setLockViewEnabled(SlideHorLockView view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    /** Fades the view in. */
    public static void animateIn(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300L).start();
    }
}
