/*
 * Declares the view and model sides of sign-in. Two model calls each post a RequestBody for one
 * login variant.
 */
package app.account.mvp;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import bean.StatsReporter;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface SignInContract {

    interface SignInView extends IView {
        Activity getActivity();

        /**
         * Both login calls return the same StatsReporter type, so type and openId let this one
         * callback report either variant.
         */
        void showLoginResult(StatsReporter bean, String type, String openId);
    }

    interface SignInModel extends IModel {

        //本机登录
        Observable<BaseResponse2<StatsReporter>> syLogin(RequestBody requestBody);

        //微信登录
        Observable<BaseResponse2<StatsReporter>> wxLogin(RequestBody requestBody);
    }
}
