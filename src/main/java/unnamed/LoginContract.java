package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The login page: signing in with WeChat or the phone's one-tap token.
 */
public interface LoginContract {
    interface LoginViewCallback extends IView {
        Activity getActivity();

        /** userInfo null when the sign-in failed; loginFrom: how the user signed in. */
        void loginRespose(UserInfo userInfo, String loginFrom, String showMessage);
    }

    interface Model extends IModel {
        Observable<BaseResponse2<UserInfo>> wxLogin(RequestBody requestBody);

        Observable<BaseResponse2<UserInfo>> syLogin(RequestBody requestBody);
    }
}
