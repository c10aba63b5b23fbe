package app.weather.video;

import unnamed.VideoUrlCallback;

import app.model.response.BaseResponse2;
import com.hy.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * MVP contract for the weather video screen. VideoView receives loaded pages and video URL
 * requests, and VideoModel supplies the network calls as RxJava Observables.
 */
public interface WeatherVideoContract {

  //对于经常使用的关于UI的方法可以定义到IView接口中，如显示隐藏进度条，和显示文字消息
  interface VideoView extends IView {

    /**
     * Returns nothing; the URL for videoCode is delivered later through callback.
     */
    void requestVideoUrl(String videoCode, VideoUrlCallback callback);

    /**
     * isRefresh tells a refreshed list apart from a further loaded page.
     */
    void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> list);

  }

  //Model层定义接口，写具体方法，外部调用传参，完成网络请求
  //外部提供方法，供Persenter调用
  interface VideoModel extends IModel {

    /**
     * Fetches one page of video data, wrapped in BaseResponse2 with a string payload.
     */
    Observable<BaseResponse2<String>> requestVideoData(int page);

    /**
     * Emits the raw response body, left for the caller to parse.
     */
    Observable<ResponseBody> getVideoUrl(String videoId);

  }
}
