package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Hands the tabs and hot keywords request on as it is.
 */
public class KeywordsMapper {
    public static final Function<Observable<BaseResponse<NewChannelListBean>>, ObservableSource<BaseResponse<NewChannelListBean>>> MAPPER =
            observable -> observable;
}
