package unnamed;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;

import io.reactivex.functions.Consumer;

/**
 * A failed weather video request: the view gets no list.
 */
public class WeatherVideoErrorConsumer implements Consumer<Throwable> {
    private final HotWeatherPresenter presenter;

    public WeatherVideoErrorConsumer(HotWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (presenter.getRootView() != null) {
            presenter.getRootView().returnHotVideoData(null, false);
        }
    }
}
