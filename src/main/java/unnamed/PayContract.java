package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The VIP pay page: its plans, the payment order, and the check that a payment made the user VIP.
 */
public interface PayContract {
    interface PayView extends IView {
        Activity getActivity();

        /** realPay: after a payment (else only the VIP end on entering the page); now: the server time */
        void getVipsStatus(UserInfo userInfo, long now, boolean realPay);

        void ChannelListResponse(ListBean bean);

        /** orderInfo: the order the payment SDK takes */
        void dopay(String orderInfo);
    }

    interface View extends PayView {
    }

    interface Model extends IModel {
        Observable<BaseResponse2<ListBean>> getListResponse();

        Observable<BaseResponse2<UserInfo>> getVipsStatus();

        Observable<BaseResponse2<String>> dopay(RequestBody requestBody);
    }
}
