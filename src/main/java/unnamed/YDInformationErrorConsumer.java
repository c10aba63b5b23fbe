package unnamed;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;

import io.reactivex.functions.Consumer;

/**
 * A failed yidian channel request: the view gets no list.
 */
public class YDInformationErrorConsumer implements Consumer<Throwable> {
    private final HotWeatherPresenter presenter;

    public YDInformationErrorConsumer(HotWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (presenter.getRootView() != null) {
            presenter.getRootView().returnYDTabListData(null, false, false);
        }
    }
}
