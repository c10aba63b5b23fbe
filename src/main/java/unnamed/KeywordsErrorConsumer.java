package unnamed;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;

import io.reactivex.functions.Consumer;

/**
 * A failed tabs and hot keywords request: the view gets none.
 */
public class KeywordsErrorConsumer implements Consumer<Throwable> {
    private final HotWeatherPresenter presenter;

    public KeywordsErrorConsumer(HotWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (presenter.getRootView() != null) {
            presenter.getRootView().returnTabListData(null, false);
        }
    }
}
