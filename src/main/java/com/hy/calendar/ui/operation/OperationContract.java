/*
 * Groups the three roles of the operation request: the presenter takes a category code, the model
 * turns a mid and that code into an Observable response, and the view receives the resulting list
 * of OperationData.
 */
package com.hy.calendar.ui.operation;

import com.hy.calendar.repository.bean.OperationData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.Destroyable;
import com.hy.calendar.toolkit.mvp.MvpView;
import com.hy.calendar.toolkit.mvp.Presenter;

import io.reactivex.Observable;

import java.util.List;

public class OperationContract {
    public interface OperationPresenterContract extends Presenter {

        void requestOperation(String categoryCode);
    }

    public interface OperationViewContract extends MvpView {


        void setOperationResult(List<OperationData> data);
    }

    public interface OperationModelContract extends Destroyable {

        Observable<BaseResponse<List<OperationData>>> fetchOperations(String mid, String categoryCode);
    }
}
