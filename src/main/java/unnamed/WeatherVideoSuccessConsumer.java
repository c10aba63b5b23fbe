package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands the weather videos to the view; a failed answer carries no list.
 */
public class WeatherVideoSuccessConsumer implements Consumer<BaseResponse<List<WeatherVideoBean>>> {
    private final HotWeatherPresenter presenter;

    public WeatherVideoSuccessConsumer(HotWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<List<WeatherVideoBean>> response) {
        if (presenter.getRootView() == null) {
            return;
        }
        boolean success = response != null && response.isSuccess();
        presenter.getRootView().returnHotVideoData(success ? response.getData() : null, success);
    }
}
