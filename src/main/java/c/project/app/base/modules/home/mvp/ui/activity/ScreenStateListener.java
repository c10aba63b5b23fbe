package c.project.app.base.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * Follows the screen: while it is off the home page asks for no real-time weather, and it keeps
 * whether the user has unlocked.
 */
public class ScreenStateListener implements unnamed.ScreenStateListener {
    public final HomeMainActivity activity;

    public ScreenStateListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenStateChanged(boolean screenOff) {
        activity.isScreen = screenOff;
        if (screenOff) {
            activity.isUserPresent = false;
        }
    }

    @Override
    public void onUserPresent() {
        activity.isUserPresent = true;
    }
}
