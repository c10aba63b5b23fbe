/*
 * Retrofit declarations for upgrade-related requests, each returning an RxJava Observable of a
 * BaseResponse wrapper and each carrying a Domain-Name header with its own value.
 */
package app.upgrade;

import com.common.upgrade.bean.OssBean;
import com.common.upgrade.bean.UpgradeResponseDataEntity;
import com.common.upgrade.http.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UpgradeApi {


    /**
     * 获取OSS token
     */

    @Headers(value = {"Domain-Name: request_token"})
    @GET("/v1/oss/token")
    Observable<BaseResponse<OssBean>> getOssToken(@Query("appCode") String appId);


    /**
     * 获取最新版本信息
     */
    @Headers({"Domain-Name: upgrade"})
    @POST("/versionSdk/getLastVersion/v1")
    Observable<BaseResponse<UpgradeResponseDataEntity>> getLastVersion(@Body RequestBody body);

}
