package unnamed;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;

import io.reactivex.functions.Consumer;

/**
 * A failed hot news request: the view gets no list.
 */
public class InformationErrorConsumer implements Consumer<Throwable> {
    private final HotWeatherPresenter presenter;

    public InformationErrorConsumer(HotWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (presenter.getRootView() != null) {
            presenter.getRootView().returnInfosData(null, false);
        }
    }
}
