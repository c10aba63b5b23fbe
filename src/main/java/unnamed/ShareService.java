package unnamed;

import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The share page's pictures and reminder texts.
 */
public interface ShareService {
    @Headers("Domain-Name: weather")
    @GET("/weatapi/share/content")
    Observable<ApiResult<ShareBeanResponse>> getShareContent();
}
