package c.project.app.base.modules.home.mvp.ui.activity;

import android.view.View;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * A new version is out: the mark on the drawer's settings entry, where the upgrade is offered,
 * is shown.
 */
public class VersionShowNewListener implements com.pelvivel.jk.weather.updateVersion.ShowNewCallback {
    public final HomeMainActivity activity;

    public VersionShowNewListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    public void onShowNew() {
        if (activity.leftDrawerView != null && activity.leftDrawerView.ivRed != null) {
            activity.leftDrawerView.ivRed.setVisibility(View.VISIBLE);
        }
    }
}
