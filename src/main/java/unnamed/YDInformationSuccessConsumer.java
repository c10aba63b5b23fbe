package unnamed;

import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;

import io.reactivex.functions.Consumer;

/**
 * Hands the yidian channel list, fresh from the network, to the view.
 */
public class YDInformationSuccessConsumer implements Consumer<ChannelListBean> {
    private final HotWeatherPresenter presenter;

    public YDInformationSuccessConsumer(HotWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ChannelListBean response) {
        if (presenter.getRootView() != null) {
            presenter.getRootView().returnYDTabListData(response, response != null, false);
        }
    }
}
