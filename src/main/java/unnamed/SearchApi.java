package unnamed;

import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.pelvivel.jk.weather.modules.newnews.bean.YiDianInfoStreamNewEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Yidian's open api as the news pages use it (signed like app.newsapi.NewsApi's calls: appid,
 * timestamp or keyword, nonce and the secret key made from them).
 */
public interface SearchApi {

    /** A channel's news, by keyword, a page at a time. */
    @Headers("Domain-Name: yidian")
    @GET("/channel")
    Observable<ChannelListBean> getYDInformationData(@Query("channel_id") String channelId,
                                                     @Query("keyword") String keyword,
                                                     @Query("page") String pageNum,
                                                     @Query("count") String pageSize);

    /** The recommended stream of one channel (city: the page's position id). */
    @Headers("Domain-Name: yidian")
    @POST("/recommend_channel")
    Flowable<YiDianInfoStreamNewEntity> getYdInfo(@Query("appid") String appid,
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
                                                  @Body RequestBody requestBody);

    /** The channels matching a keyword. */
    @Headers("Domain-Name: yidian")
    @GET("/search_channel")
    Flowable<ChannelListBean> searchKeywords(@Query("appid") String appid,
                                             @Query("keyword") String keyword,
                                             @Query("nonce") String nonce,
                                             @Query("secretkey") String secretkey);
}
