package unnamed;

import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Hands the yidian channel request on as it is.
 */
public class YDInformationMapper {
    public static final Function<Observable<ChannelListBean>, ObservableSource<ChannelListBean>> MAPPER = observable -> observable;
}
