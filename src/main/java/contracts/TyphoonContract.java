/*
 * Declares both sides of the typhoon screen's MVP contract. The model returns an Observable of
 * BaseResponse2 wrapping a TyphoonEntity for a city name plus a string map. The view exposes its
 * Activity and receives a list of TyphoonSingle items, scrolling news or a load-error callback.
 */
package contracts;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.hy.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.TyphoonEntity;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.TyphoonSingle;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 台风信息合约
 */
public interface TyphoonContract {

    interface TyphoonView extends IView {

        Activity getActivity();

        void onLoadError();

        void getTyphoonInfo(ArrayList<TyphoonSingle> detailList);

        //显示滚动新闻
        void showFlipperNews(FlipperNewsEntity entity);
    }

    interface TyphoonModel extends IModel {
        /**
         * 获取台风信息
         */
        Observable<BaseResponse2<TyphoonEntity>> requestTyphoonInfo(String cityName, Map<String, String> map);
    }
}
