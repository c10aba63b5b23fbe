package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.lockscreen.widget.LockTimeWeatherView;

/**
 * The "go back" button of the lock screen's title once weather is shown: the view's onGoBackClick.
 */
public class WeatherGoBackClickListener implements View.OnClickListener {
    private final LockTimeWeatherView view;

    public WeatherGoBackClickListener(LockTimeWeatherView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LockTimeWeatherView.WeatherActionListener listener = LockTimeWeatherView.getListener(view);
        if (listener != null) {
            listener.onGoBackClick();
        }
    }
}
