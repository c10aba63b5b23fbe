/*
 * Pairs a model that fetches one day's hourly entries for an address and area code as an
 * Observable with a view that displays that list and exposes its Activity.
 */
package app.weather.hours24;

import android.app.Activity;

import com.hy.jk.weather.main.bean.Hours72Bean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface Hours24Contract {
    interface Hours24Model extends IModel {

        Observable<com.comm.common_sdk.base.response.BaseResponse2<List<Hours72Bean.HoursEntity>>> requestOneDay24HourData(String address, String areaCode) ;

    }

    interface Hours24View extends IView {

        Activity getActivity();
        void show24HourData(List<Hours72Bean.HoursEntity> hourList) ;

    }
}
