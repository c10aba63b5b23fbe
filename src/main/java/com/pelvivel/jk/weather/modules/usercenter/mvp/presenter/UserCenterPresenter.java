/*
 * Loads the user-center content and the signed-in user's profile, and checks whether the session
 * token is still valid. The list load is a chain of two requests. getYunyingCenterList fetches an
 * encrypted template list, caches it or falls back to the cache, and builds a group string with
 * getSelfAdInfo. requestContent then fetches the content for those groups. Every exit of that
 * chain ends in one onRefreshFinish call carrying the refresh flag, so the view can always stop
 * its refresh state. requestUserInfo and checkToken are independent and react to result code 1004.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.fission.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdCacheUtils;
import unnamed.BaseResponse2;
import unnamed.CollectionUtils2;
import unnamed.CryptoUtils;
import unnamed.LogUtils2;
import unnamed.TemplateItem;
import unnamed.ToastUtils;
import unnamed.UserCenterContract;
import unnamed.UserInfo;
import unnamed.UserInfoManager;

/**
 * Created per fragment by Dagger; network work runs on the io scheduler and callbacks come back on
 * the main thread.
 */
@FragmentScope
public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View2> {

    /**
     * Injected by field injection after construction; onDestroy clears most of them.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Gson mGson;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;


    @Inject
    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Calls super first so the base teardown still runs, then drops the app-level references held
     * past the view's lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Entry point of the refresh chain; isRefresh is passed through unchanged to every
     * onRefreshFinish call so the view can tell a pull-to-refresh from a first load.
     */
    public void getYunyingCenterList(final boolean isRefresh) {
        mModel.getYunyingCenterList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    // Overrides without calling super, so the RxErrorHandler never sees this
                    // error; the view only gets a null list to end its refresh.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onRefreshFinish(null, isRefresh);
                    }

                    @Override
                    public void onNext(BaseResponse2<String> apiResult) {
                        if (apiResult == null) {
                            mRootView.onRefreshFinish(null, isRefresh);
                            return;
                        }
                        String cont = apiResult.getData();
                        // An unsuccessful result and an empty payload are handled the same as a
                        // null response.
                        if (!apiResult.isSuccess() || TextUtils.isEmpty(cont)) {
                            mRootView.onRefreshFinish(null, isRefresh);
                            return;
                        }
                        // The payload arrives encrypted and must be decrypted before Gson can
                        // parse it as a JSON array.
                        String decryptText = CryptoUtils.decrypt(cont);
                        List<TemplateItem> tplItems = null;
                        // A parse failure is swallowed and leaves tplItems null, which sends
                        // control to the cache fallback below.
                        try {
                            tplItems = mGson.fromJson(decryptText, new TypeToken<List<TemplateItem>>() {
                            }.getType());
                        } catch (Exception ignored) {
                        }
                        // Only a non-empty parsed list overwrites the cache; a valid but empty
                        // "[]" reply leaves the old cache in place and is handled like a failure.
                        if (tplItems != null && tplItems.size() > 0) {
                            AdCacheUtils.saveCache(decryptText);
                        } else {
                            // Fallback: reuse the last good list saved by a previous call; an
                            // empty cache or a bad cached string leaves tplItems null.
                            String cache = AdCacheUtils.getCache();
                            if (!TextUtils.isEmpty(cache)) {
                                try {
                                    tplItems = new Gson().fromJson(cache, new TypeToken<List<TemplateItem>>() {
                                    }.getType());
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        // An empty group string ends the chain here with a null list, so
                        // requestContent is never called.
                        String groups = getSelfAdInfo(tplItems);
                        if (TextUtils.isEmpty(groups)) {
                            mRootView.onRefreshFinish(null, isRefresh);
                            return;
                        }
                        requestContent(groups, tplItems, isRefresh);
                    }
                });
    }

    /**
     * Returns "" for a null or empty list; otherwise it returns the builder's contents with the
     * last comma removed.
     */
    private String getSelfAdInfo(List<TemplateItem> tplItems) {

        if (CollectionUtils2.isEmpty(tplItems)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (TemplateItem tplItem : tplItems) {
        }
        // Removes only the last comma in the builder, so "a,b," becomes "a,b".
        int commaIndex = sb.lastIndexOf(",");
        if (commaIndex >= 0) {
            sb.deleteCharAt(commaIndex);
        }

        return sb.toString();
    }

    /**
     * Second step of the chain; tplItems is the list parsed or restored in the first step and is
     * what the view receives on success.
     */
    public void requestContent(String groups, List<TemplateItem> tplItems, boolean isRefresh) {

        mModel.requestOperateConfigData(groups).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse2<String> modelBaseResponse) {
                        // The try also covers decryption and the view callback, so any exception
                        // there still ends in a null onRefreshFinish.
                        try {
                            if (modelBaseResponse == null) {
                                LogUtils2.error("dkk", "请求 " + groups + " 运营位失败...");
                                mRootView.onRefreshFinish(null, isRefresh);
                                return;
                            }
                            String cont = modelBaseResponse.getData();
                            if (TextUtils.isEmpty(cont)) {
                                LogUtils2.error("dkk", "请求 " + groups + " 运营位失败...");
                                mRootView.onRefreshFinish(null, isRefresh);
                                return;
                            }
                            LogUtils2.info("dkk", "运营位加密信息: " + cont);
                            String decryptText = CryptoUtils.decrypt(cont);
                            // A decrypt result that is empty counts as failure, the same as an
                            // empty encrypted payload.
                            if (TextUtils.isEmpty(decryptText)) {
                                LogUtils2.error("dkk", "运营位信息解密失败...");
                                mRootView.onRefreshFinish(null, isRefresh);
                                return;
                            }
                            LogUtils2.info("dkk", "请求运营位成功...");
                            LogUtils2.info("dkk", "运营位明文 : " + decryptText);
                            // Success hands the view the template list from the first request; the
                            // decrypted text here is only checked and logged.
                            mRootView.onRefreshFinish(tplItems, isRefresh);

                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.onRefreshFinish(null, isRefresh);
                        }

                    }

                    // Like the first request, this skips the RxErrorHandler and just finishes the
                    // view's refresh with null.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils2.error("dkk", "请求新 " + "运营位失败..." + e.getMessage());
                        mRootView.onRefreshFinish(null, isRefresh);
                    }
                });

    }


    /**
     * 请求用户信息
     */
    public void requestUserInfo() {
        // With no login there is nothing to fetch, so no request is made and the view is not
        // called.
        boolean loggedIn = UserInfoManager.getInstance().isLoggedIn();
        if (!loggedIn) {
            return;
        }
        mModel.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse2<UserInfo> time) {
                        // The subscription is not lifecycle-bound, so the view may already be
                        // detached when the response arrives.
                        if (mRootView == null) return;
                        if (time == null) {
                            return;
                        }
                        // Returns right after clearing, so no data from this response is stored
                        // after the local session has been wiped.
                        if (time.getCode() == 1004) {//登录失效，清除用户信息
                            UserInfoManager.getInstance().clearUserInfo();
                            // 提示用户重新登录
                            ToastUtils.showShortToast(MainApp.getContext().getResources().getString(R.string.logout_tips));
                            return;
                        }
                        // Stores the profile in UserInfoManager before refreshUserInfo, so the
                        // view reads the new data when it refreshes.
                        if (time.isSuccess()) {
                            UserInfo userInfo = time.getData();
                            if (userInfo != null) {
                                UserInfoManager.getInstance().updateUserInfo(userInfo);
                                if (mRootView != null) {
                                    mRootView.refreshUserInfo();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Only code 1004 triggers a view callback; any other code, a null result or a network error
     * ends without notifying the view.
     */
    public void checkToken() {
        mModel.checkToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse2<String> apiResult) {
                        if (mRootView == null) return;
                        if (apiResult == null) {
                            return;
                        }
                        if (apiResult.getCode() == 1004) {//token 失效
                            mRootView.tokenInvalid();
                            return;
                        }
                    }
                });
    }

}
