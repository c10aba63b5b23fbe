/*
 * Groups the three roles of the trigger-position request: the presenter takes a category code plus
 * the position codes to ask about, the model sends them with a mid and returns an Observable
 * response, and the view receives the resulting TriggerPositionData list.
 */
package com.hy.calendar.ui.tigger;

import com.hy.calendar.repository.bean.TriggerPositionData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.Destroyable;
import com.hy.calendar.toolkit.mvp.MvpView;
import com.hy.calendar.toolkit.mvp.Presenter;

import io.reactivex.Observable;

import java.util.List;

public class TriggerContract {
    public interface TriggerPresenterContract extends Presenter {

        void requestTriggerPositions(String categoryCode,List<String> positionCodes);
    }

    public interface TriggerViewContract extends MvpView {


        void setTriggerPositionResult(List<TriggerPositionData> data);
    }

    public interface TriggerModelContract extends Destroyable {

        Observable<BaseResponse<List<TriggerPositionData>>> fetchTriggerPositions(String mid, String categoryCode,List<String> positionCodes);
    }
}
