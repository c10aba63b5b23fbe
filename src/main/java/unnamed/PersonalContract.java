package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The personal page: the user's profile, binding WeChat or a phone, signing out and closing the account.
 */
public interface PersonalContract {
    interface PersonalView extends IView {
        void userInfoResponse(UserInfoBean2 userInfo, boolean isSuccess);

        /** msg: the text to show */
        void bindResponse(UserInfo userInfo, boolean isSuccess, String msg);

        void logoutResponse(boolean isSuccess);

        void logoffResponse(boolean isSuccess);

        void tokenInvalid();
    }

    interface Model extends IModel {
        Observable<BaseResponse2<UserInfo>> bindWechat(RequestBody requestBody);

        Observable<BaseResponse2<UserInfo>> bindPhone(RequestBody requestBody);

        Observable<BaseResponse2<String>> logout();

        Observable<BaseResponse2<String>> logoff();

        Observable<BaseResponse2<UserInfoBean2>> userInfo();
    }
}
