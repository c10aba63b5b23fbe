package c.project.app.base.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;

import org.simple.eventbus.EventBus;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * The "location failed" dialog of a home page with no city: try locating again, or pick a city by
 * hand.
 */
public class LocationWarningDialogListener implements unnamed.DialogClickListener {
    public final HomeMainActivity activity;

    public LocationWarningDialogListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickOk() {
        EventBus.getDefault().post(new RequestLocationEvent());
    }

    @Override
    public void clickCancel() {
        activity.goToSelectCity();
    }
}
