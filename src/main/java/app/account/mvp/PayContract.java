/*
 * Declares the view and model sides of a payment screen. The model fetches membership status and
 * payment channels and submits a charge, each as an RxJava Observable, and the view receives each
 * result.
 */
package app.account.mvp;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import bean.ChannelListBean;
import bean.StatsReporter;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PayContract {

    interface PayView extends IView {
        Activity getActivity();
        /**
         * expireTime and isMember are passed beside the raw status bean, so the caller must derive
         * both values before making this call.
         */
        void getVipsStatus(StatsReporter statusResultBean, long expireTime, boolean isMember);

        void ChannelListResponse(ChannelListBean channelListBean);

        void dopay(String result);
    }

    interface PayModel2 extends IModel {
        /**
         * 获取个人会员信息
         */
        Observable<BaseResponse2<StatsReporter>> getVipsStatus();

        /**
         * 获取支付渠道
         */
        Observable<BaseResponse2<ChannelListBean>> getListResponse();


        /**
         * 充值
         */
        Observable<BaseResponse2<String>> dopay(RequestBody requestBody);
    }
}
