package app.weather.main.core.modules.realtime.mvp.model;

import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.realTime.mvp.model.RealTimeWeatherModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Unwraps the request for the located city's real-time weather, asked for with its cached position.
 */
public class LocationWeatherFlatMapper implements Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>> {
    public final RealTimeWeatherModel model;

    public LocationWeatherFlatMapper(RealTimeWeatherModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(Observable<BaseResponse<WeatherResponseContent>> observable) {
        return observable;
    }
}
