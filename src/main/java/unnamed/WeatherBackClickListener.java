package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.lockscreen.widget.LockTimeWeatherView;

/**
 * The back arrow of the lock screen's title once weather is shown: the view's onBackClick.
 */
public class WeatherBackClickListener implements View.OnClickListener {
    private final LockTimeWeatherView view;

    public WeatherBackClickListener(LockTimeWeatherView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LockTimeWeatherView.WeatherActionListener listener = LockTimeWeatherView.getListener(view);
        if (listener != null) {
            listener.onBackClick();
        }
    }
}
