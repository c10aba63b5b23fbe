package unnamed;

import com.hy.jk.weather.modules.newnews.bean.HotInforItemBean;
import com.pelvivel.jk.weather.modules.newnews.bean.YiDianInfoStreamNewEntity;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The news stream's sources: the hot list of the information server, and yidian's recommended
 * stream (the same request as app.newsapi.NewsApi's, answered with this module's entity).
 */
public interface NewsApi {

    @Headers("Domain-Name: information")
    @GET("/information/v2/list")
    Flowable<BaseResponse2<List<HotInforItemBean>>> getHotNews(@Query("token") String token,
                                                               @Query("areaCode") String areaCode,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("newsType") int newsType,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("query") String keywords,
                                                               @Query("channelType") int channelType);

    @Headers("Domain-Name: yidian")
    @POST("/recommend_channel")
    Flowable<YiDianInfoStreamNewEntity> getYdNews(@Query("appid") String appid,
                                                  @Query("timestamp") String timestamp,
                                                  @Query("nonce") String nonce,
                                                  @Query("secretkey") String secretkey,
                                                  @Query("3rd_userid") String userId,
                                                  @Query("action") String action,
                                                  @Query("count") String count,
                                                  @Query("history_timestamp") String historyTimestamp,
                                                  @Query("net") String net,
                                                  @Query("refresh") String refresh,
                                                  @Query("history_count") String historyCount,
                                                  @Query("version") String version,
                                                  @Query("platform") String platform,
                                                  @Query("channel") String channel,
                                                  @Query("city") String city,
                                                  @Query("api_version") String apiVersion,
                                                  @Body RequestBody requestBody);
}
