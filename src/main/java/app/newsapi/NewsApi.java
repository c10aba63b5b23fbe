/*
 * Declares Retrofit calls for a news feed. Each method carries a Domain-Name header naming the
 * host group it targets: yidian, information or weather. Every call returns a Flowable, so the
 * request runs only when something subscribes. The path of each method begins with "/", so
 * Retrofit resolves it from the host root and drops any path on the base URL. Responses come back
 * either as service-specific beans or wrapped in BaseResponse2.
 */
package app.newsapi;

import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.hy.jk.weather.modules.newnews.bean.HotInforItemBean;
import com.hy.jk.weather.modules.newnews.bean.NewsTabChannelBean;
import com.hy.jk.weather.modules.newnews.bean.YiDianInfoFeedBackEntity;
import com.hy.jk.weather.modules.newnews.bean.YiDianInfoStreamNewEntity;
import app.model.response.BaseResponse2;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsApi {

    /**
     * 推荐信息流
     */
    @Headers("Domain-Name: yidian")
    @POST("/recommend_channel")
    Flowable<YiDianInfoStreamNewEntity> fetchRecommendStream(@Query("appid") String appid,
                                                             @Query("timestamp") String timestamp,
                                                             @Query("nonce") String nonce,
                                                             @Query("secretkey") String secretkey,
                                                             @Query("3rd_userid") String userId,
                                                             @Query("action") String action,
                                                             @Query("count") String count,
                                                             @Query("history_timestamp") String history_timestamp,
                                                             @Query("net") String net,
                                                             @Query("refresh") String refresh,
                                                             @Query("history_count") String history_count,
                                                             @Query("version") String version,
                                                             @Query("platform") String platform,
                                                             @Query("channel") String channel,
                                                             @Query("city") String city,
                                                             @Query("api_version") String api_version,
                                                             @Body RequestBody requestBody);


    /**
     * 获取热点信息信息流
     *
     */
    @GET("/information/v2/list")
    @Headers({"Domain-Name: information"})
    Flowable<BaseResponse2<List<HotInforItemBean>>> fetchHotInfo(@Query("query") String query,
                                                                 @Query("newsType") String newsType,
                                                                 @Query("days") int days,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("source") String source,
                                                                 @Query("action") int action);


    /**
     * 资讯反馈
     */
    @GET("/dislike_news")
    @Headers({"Domain-Name: yidian"})
    Flowable<YiDianInfoFeedBackEntity> dislikeNews(@Query("appid") String appid,
                                                   @Query("timestamp") String timestamp,
                                                   @Query("nonce") String nonce,
                                                   @Query("secretkey") String secretkey,
                                                   @Query("docid") String docid,
                                                   @Query("yd_userid") String yd_userid,
                                                   @Query("reason") String reason);


    /**
     * 获取频道列表
     */
    @Headers("Domain-Name: yidian")
    @POST("/get_channel_list")
    Flowable<ChannelListBean> fetchChannelList(@Query("appid") String appid,
                                          @Query("timestamp") String timestamp,
                                          @Query("nonce") String nonce,
                                          @Query("secretkey") String secretkey
                                          );

    /**
     * Takes no parameters and asks the weather host for the news tab list, returned as
     * NewsTabChannelBean items inside BaseResponse2.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/tab-config/refa/tab")
    Flowable<BaseResponse2<List<NewsTabChannelBean>>> fetchNewsTabs();
}
