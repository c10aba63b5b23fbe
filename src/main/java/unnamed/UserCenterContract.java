package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user center page: its blocks from the operate config, the signed-in user and the token check.
 */
public interface UserCenterContract {
    interface View2 extends IView {
        /** templateItems: null when there are none; isCache: the refresh was asked for from a cache */
        void onRefreshFinish(List<TemplateItem> templateItems, boolean isCache);

        void refreshUserInfo();

        void tokenInvalid();
    }

    interface Model extends IModel {
        Observable<BaseResponse2<UserInfo>> requestUserInfo();

        Observable<BaseResponse2<String>> checkToken();

        Observable<BaseResponse2<String>> requestOperateConfigData(String key);

        Observable<BaseResponse2<String>> getYunyingCenterList();
    }
}
