/*
 * Declares the Retrofit endpoints for the calendar features as RxJava Observables of BaseResponse.
 * Each method tags its request with a Domain-Name header built from the two constants below, and
 * every one except reportStatistics uses DOMAIN_SDK. POST methods take a prebuilt RequestBody, so
 * callers choose the encoding, while GET methods send their arguments as query parameters.
 */
package app.calendar.api;

import com.hy.calendar.repository.bean.DownloadConfigData;
import com.hy.calendar.repository.bean.FortuneData;
import com.hy.calendar.repository.bean.HolidayData;
import com.hy.calendar.repository.bean.OperationData;
import com.hy.calendar.repository.bean.SimpleFortuneData;
import com.hy.calendar.repository.bean.TriggerPositionData;
import com.hy.calendar.toolkit.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CalendarApi {

    /**
     * These are concatenated into annotation values, so they must remain compile-time constants.
     */
    String DOMAIN_SDK = "sdk";
    String DOMAIN_STATISTICS = "statistics";

    /**
     * The body format is decided entirely by the caller; the payload comes back as a list.
     */
    @Headers("Domain-Name: " + DOMAIN_SDK)
    @POST("/sdkOperation/sdkOperation")
    Observable<BaseResponse<List<OperationData>>> getOperations(
            @Body RequestBody requestBody
    );

    /**
     * A null argument leaves that query parameter out of the URL.
     */
    @GET("/sdkMediaConfig/checkMediaConfig")
    @Headers("Domain-Name: " + DOMAIN_SDK)
    Observable<BaseResponse<Boolean>> checkMediaConfig(
            @Query("mid") String mid,
            @Query("packageName") String packageName
    );

    /**
     * versionCode travels as a String here, while getHolidays takes its versionNum as an int.
     */
    @GET("/sdkUpVersion/getDownloadConfig")
    @Headers("Domain-Name: " + DOMAIN_SDK)
    Observable<BaseResponse<DownloadConfigData>> getDownloadConfig(
            @Query("mid") String mid,
            @Query("versionCode") String versionCode
    );

    /**
     * Mirrors getOperations: a caller-built body is posted and a list of TriggerPositionData comes
     * back.
     */
    @Headers("Domain-Name: " + DOMAIN_SDK)
    @POST("/sdkNative/sdkNative")
    Observable<BaseResponse<List<TriggerPositionData>>> getTriggerPositions(
            @Body RequestBody requestBody
    );

    /**
     * Same star query as getFortune but on another path, returning a list of SimpleFortuneData
     * instead of one FortuneData.
     */
    @GET("/fortune/sdk/star")
    @Headers("Domain-Name: " + DOMAIN_SDK)
    Observable<BaseResponse<List<SimpleFortuneData>>> getSimpleFortune(
            @Query("star") String star
    );

    /**
     * 星座查询
     */
    @GET("/fortune/v3/starSdk")
    @Headers("Domain-Name: " + DOMAIN_SDK)
    Observable<BaseResponse<FortuneData>> getFortune(
            @Query("star") String star
    );

    /**
     * 查询节假日信息
     */
    @GET("/sdkRestDay/restDayList")
    @Headers("Domain-Name: " + DOMAIN_SDK)
    Observable<BaseResponse<HolidayData>> getHolidays(
            @Query("versionNum") int versionNum
    );

    /**
     * 数据上报
     */
    @Headers("Domain-Name: " + DOMAIN_STATISTICS)
    @POST("/v/v/dataprobe2/jrl")
    Observable<BaseResponse<Object>> reportStatistics(
            @Body RequestBody requestBody
    );

}
