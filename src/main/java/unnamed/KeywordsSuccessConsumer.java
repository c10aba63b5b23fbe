package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;

import io.reactivex.functions.Consumer;

/**
 * Hands the tabs and hot keywords to the view; a failed answer carries none.
 */
public class KeywordsSuccessConsumer implements Consumer<BaseResponse<NewChannelListBean>> {
    private final HotWeatherPresenter presenter;

    public KeywordsSuccessConsumer(HotWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<NewChannelListBean> response) {
        if (presenter.getRootView() == null) {
            return;
        }
        boolean success = response != null && response.isSuccess();
        presenter.getRootView().returnTabListData(success ? response.getData() : null, success);
    }
}
