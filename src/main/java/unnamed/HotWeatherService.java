package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The hot weather page's requests: news and weather videos by keyword, and the tabs with the hot
 * search keywords.
 */
public interface HotWeatherService {
    @Headers("Domain-Name: information")
    @GET("/information/video/list")
    Observable<BaseResponse<List<WeatherVideoBean>>> getWeatherVideoData(@Query("pageNum") int pageNum, @Query("subCode") String subCode,
                                                                         @Query("pageSize") int pageSize);

    @Headers("Domain-Name: information")
    @GET("/information/v2/list")
    Observable<BaseResponse<List<InformationBean>>> getInformationData(@Query("query") String keyword, @Query("newsType") String sourceType,
                                                                       @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @Headers("Domain-Name: weather")
    @GET("/weatapi/tab-config/refa/searchKeywords")
    Observable<BaseResponse<NewChannelListBean>> getTabAndSearchKeywords(@Query("countyId") int countyId);
}
