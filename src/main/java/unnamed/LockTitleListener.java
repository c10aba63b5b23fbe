package unnamed;

import com.lansania.base.BaseLockView;
import com.pelvivel.jk.weather.lockscreen.widget.LockTimeWeatherView;

/**
 * The lock screen's sticky title: back and "go back" both return from the feed to the lock page.
 */
public class LockTitleListener implements LockTimeWeatherView.WeatherActionListener {
    private final BaseLockView view;

    public LockTitleListener(BaseLockView view) {
        this.view = view;
    }

    @Override
    public void onBackClick() {
        view.closeGoBack();
    }

    @Override
    public void onGoBackClick() {
        view.closeGoBack();
    }
}
