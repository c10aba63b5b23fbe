package app.hourly;

import app.model.response.BaseResponse2;
import com.hy.jk.weather.main.bean.Hours72Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 支持: 24小时数据，每小时数据，
 */
public interface HourlyWeatherApi {

    /**
     * 24小时信息
     *
     * @param areaCode 地区code
     * @param token    时间戳
     */
    @Headers({"Domain-Name: weather-mock"})
    @GET("/weatherdataapi/base/v1/hourly")
    Observable<BaseResponse2<List<Hours72Bean.HoursEntity>>> requestOneDay24HourData(@Query("areaCode") String areaCode, @Query("timeStamp") String token);

}
