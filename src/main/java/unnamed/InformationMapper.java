package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Hands the hot news request on as it is.
 */
public class InformationMapper {
    public static final Function<Observable<BaseResponse<List<InformationBean>>>, ObservableSource<BaseResponse<List<InformationBean>>>> MAPPER =
            observable -> observable;
}
