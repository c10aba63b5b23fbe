package unnamed;

import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.AskNewsBean;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.TyphoonEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The typhoons (the weather data block, encrypted) and the weather news scrolling over the water
 * and typhoon pages (the information list, as app.network.api.NewsApi's fetchNewsList).
 */
public interface TyphoonApiService {
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<ApiResult<TyphoonEntity>> requestTyphoonInfo(@Query("keys") String keys, @QueryMap Map<String, String> params);

    @Headers("Domain-Name: information")
    @GET("/information/v2/list")
    Flowable<BaseResponse2<List<AskNewsBean>>> getAskNews(@Query("query") String query, @Query("newsType") int newsType,
                                                          @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @Headers("Domain-Name: information")
    @GET("/information/v2/list")
    Flowable<ApiResult<List<AskNewsBean>>> requestAskNews(@Query("query") String query, @Query("newsType") int newsType,
                                                          @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
