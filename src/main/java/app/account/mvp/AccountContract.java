/*
 * Declares the callbacks an account screen receives and the account requests behind them. Each
 * model method returns an RxJava Observable of a BaseResponse2 envelope, and the view methods
 * carry results and success flags back.
 */
package app.account.mvp;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import bean.StatsReporter;
import bean.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface AccountContract {

    interface AccountView extends IView {
        /**
         * bindPhone and bindWechat both yield StatsReporter, so the bindPhone flag and phone
         * number tell the view which bind produced this result.
         */
        void bindResponse(StatsReporter bindPhoneResultBean, boolean bindPhone, String phonenum);

        void logoutResponse(boolean isBind);

        void logoffResponse(boolean status);

        void tokenInvalid();

        void userInfoResponse(UserInfoBean bindPhoneResultBean1, boolean isSuccess);
    }

    interface AccountModel extends IModel {
        //获取用户信息
        Observable<BaseResponse2<UserInfoBean>> userInfo();

        //绑定手机
        Observable<BaseResponse2<StatsReporter>> bindPhone(RequestBody requestBody);

        Observable<BaseResponse2<StatsReporter>> bindWechat(RequestBody wxRequestBody);

        Observable<BaseResponse2<String>> logout();

        Observable<BaseResponse2<String>> logoff();
    }
}
