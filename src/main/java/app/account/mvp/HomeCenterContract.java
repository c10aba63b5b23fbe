/*
 * Declares the view and model sides of a home center screen. The model exposes its requests as
 * RxJava Observables of BaseResponse2.
 */
package app.account.mvp;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import bean.StatsReporter;
import bean.YunyingCenterBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeCenterContract {

    interface HomeCenterView extends IView {
        Activity getActivity();

        void onRefreshFinish(List<YunyingCenterBean> yunyingCenterBeanList, boolean text);

        void tokenInvalid();

        void refreshUserInfo();
    }

    interface HomeCenterModel extends IModel {
        Observable<BaseResponse2<StatsReporter>> requestUserInfo();

        Observable<BaseResponse2<String>> requestOperateConfigData(String operate_position_name);

        Observable<BaseResponse2<String>> checkToken();

        /**
         * This yields a raw String while onRefreshFinish takes a list of YunyingCenterBean, so the
         * payload must be parsed before the view is called.
         */
        Observable<BaseResponse2<String>> getYunyingCenterList();
    }
}
