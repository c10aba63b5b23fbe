package app.weather.main.core.modules.realtime.mvp.presenter;

import android.content.Context;

import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.google.gson.Gson;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Hands a successful real-time weather answer to the presenter to parse and show.
 */
public class RealTimeWeatherSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>> {
    public final RealTimeWeatherPresenter presenter;
    public final Context context;
    public final WeatherCity weatherCity;

    public RealTimeWeatherSubscriber(RealTimeWeatherPresenter presenter, RxErrorHandler errorHandler,
                                     Context context, WeatherCity weatherCity) {
        super(errorHandler);
        this.presenter = presenter;
        this.context = context;
        this.weatherCity = weatherCity;
    }

    @Override
    public void onNext(BaseResponse<WeatherResponseContent> response) {
        if (response != null && response.isSuccess() && response.getData() != null) {
            presenter.parseRealTimeWeather(context, new Gson().toJson(response.getData()));
        }
    }
}
