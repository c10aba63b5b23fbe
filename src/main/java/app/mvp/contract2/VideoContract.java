/*
 * MVP contract for the weather video feed. The model requests feed data for an ad position id as
 * an Observable of BaseResponse2 with a String payload, and fetches a playback URL as a raw
 * ResponseBody. The view asks for a video's playback data through a VideoUrlCallback, receives the
 * loaded list together with an empty flag, and handles ad insertion and closing.
 */
package app.mvp.contract2;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.hy.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.hy.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import app.video.VideoUrlCallback;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface VideoContract {

    interface VideoView extends IView {

        /**
         * 请求视频播放的数据
         */
        void requestVideoUrl(String videoId, VideoUrlCallback callback);

        /**
         * 加载数据是否完成
         *
         * @param empty     是否为空数据
         * @param dataList 网络数据返回的数据集合
         */
        void onLoadDataFinish(boolean empty, List<WeatherVideoBean> dataList);


        void insertHotWeatherFirstAd(InfoStreamAd infoStreamAd);
        void closeAd(InfoStreamAd infoStreamAd);
    }

    interface VideoModel extends IModel {

        /**
         * 请求网络的视频数据
         */
        Observable<BaseResponse2<String>> requestVideoData(int adposid);

        /**
         * 请求视频播放的数据
         */
        Observable<ResponseBody> getVideoUrl(String url);
    }
}
