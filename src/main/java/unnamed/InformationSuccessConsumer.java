package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands the hot news answer to the view; a failed answer carries no list.
 */
public class InformationSuccessConsumer implements Consumer<BaseResponse<List<InformationBean>>> {
    private final HotWeatherPresenter presenter;

    public InformationSuccessConsumer(HotWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<List<InformationBean>> response) {
        if (presenter.getRootView() == null) {
            return;
        }
        boolean success = response != null && response.isSuccess();
        presenter.getRootView().returnInfosData(success ? response.getData() : null, success);
    }
}
