/*
 * Declares Retrofit endpoints for saving feedback, uploading files as multipart parts and querying
 * a switcher setting, and every endpoint carries the same Domain-Name header. Methods returning
 * Observable fit RxJava chains, while the Call variants are run by the caller through execute or
 * enqueue.
 */
package app.feedback.api;

import app.model.response.BaseResponse2;
import com.hy.jk.weather.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.hy.jk.weather.modules.feedback.bean.QQGroupEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface FeedbackApi {

    String acceptHeader = "Accept: application/vnd.github.v3+json";

    @Headers("Domain-Name: weather")
    @POST("/weatapi/feedback/save")
    Observable<BaseResponse2<WeatherResponseContent>> saveFeedback(@Body RequestBody requestBody);

    @Headers("Domain-Name: weather")
    @POST("/weatapi/refa/feedback/save")
    Call<BaseResponse2> saveFeedbackRefa(@Body RequestBody requestBody);

    /**
     * Each map entry becomes one multipart part named by its key, so the caller builds every
     * RequestBody, including its content type.
     */
    @Headers("Domain-Name: weather")
    @Multipart
    @POST("/weatapi/file/upload")
    Observable<UploadImageResponse<List>> uploadFile(@PartMap Map<String, RequestBody> data);

    /**
     * Same path as uploadFile, returned as a Call instead of an Observable.
     */
    @Headers("Domain-Name: weather")
    @Multipart
    @POST("/weatapi/file/upload")
    Call<BaseResponse2> uploadFileCall(@PartMap Map<String, RequestBody> data);

    /**
     * Both arguments go out as query parameters, and Retrofit drops any parameter whose value is
     * null.
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/cms/switcher/queryDist")
    Observable<BaseResponse2<QQGroupEntity>> queryDistSwitcher(@Query("switcherType") String type, @Query("deviceType") String deviceType);




}
