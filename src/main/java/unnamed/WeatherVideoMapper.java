package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Hands the weather video request on as it is.
 */
public class WeatherVideoMapper {
    public static final Function<Observable<BaseResponse<List<WeatherVideoBean>>>, ObservableSource<BaseResponse<List<WeatherVideoBean>>>> MAPPER =
            observable -> observable;
}
