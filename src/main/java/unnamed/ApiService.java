package unnamed;

import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.hy.jk.weather.modules.feedback.bean.QQGroupEntity;
import com.pelvivel.jk.weather.base.response.UploadImageResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The feedback page's requests: the QQ group switch, the feedback itself and its pictures.
 */
public interface ApiService {
    @Headers("Domain-Name: weather")
    @GET("/weatapi/cms/switcher/queryDist")
    Observable<ApiResult<QQGroupEntity>> getConfig(@Query("switcherType") String switcherType, @Query("deviceType") String deviceType);

    @Headers("Domain-Name: weather")
    @POST("/weatapi/feedback/save")
    Observable<ApiResult<WeatherResponseContent>> submitFeedBack(@Body RequestBody requestBody);

    @Headers("Domain-Name: weather")
    @Multipart
    @POST("/weatapi/file/upload")
    Observable<UploadImageResponse<List>> uploadImages(@PartMap Map<String, RequestBody> files);
}
