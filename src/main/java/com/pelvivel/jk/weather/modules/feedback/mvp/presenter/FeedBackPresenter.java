/*
 * Drives the feedback screen. It asks for camera or storage permission before the view takes or
 * picks a photo, reads QQ group numbers and keys from app config for display, and submits
 * feedback. uploadImage is the first of two submit steps: it sends the image files that still
 * exist, joins the returned URLs with commas into the bean, then calls submitFeedBack.
 * submitFeedBack posts the bean and reports 1 or 0 to the view through returnOkOrFail. Network
 * calls run on the io scheduler, results arrive on the main thread, and subscriptions are bound to
 * the view's lifecycle.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ApiResult;
import unnamed.NavigationUtil;
import unnamed.EventTracker;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import unnamed.PermissionDeniedDialog;
import unnamed.PermissionNeverAskDialog;
import unnamed.PermissionRequester;
import unnamed.CollectionUtil;
import unnamed.LogUtils2;
import unnamed.NetworkChecker;

/**
 * 描    述：意见反馈的界面
 */
@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Turns the picked images into File objects by path and skips any path with no file on disk.
     * An empty list yields an empty list, which the model still sends as an upload with no parts.
     */
    private ArrayList<File> setFile(ArrayList<ImageInfoBean> beans) {
        ArrayList<File> files = new ArrayList<>();
        if (!CollectionUtil.isEmpty(beans)) {
            int count = beans.size();
            for (int i = 0; i < count - 1; i++) {
                File file = new File(beans.get(i).path);
                if (!file.exists()) {
                    continue;
                }
                files.add(file);
            }
        }
        return files;
    }

    /**
     * 相机权限
     */
    public void requestCamerPermisson() {
        if (mRootView == null) {
            return;
        }
        //授权过程中置位标记
        NavigationUtil.isJalneNiaBlocked = true;
        // Each of the three callbacks resets the flag to false. In onGranted, that reset happens
        // only while mRootView is still present.
        PermissionRequester.requestCameraPermission(new PermissionRequester.Callback() {
            @Override
            public void onGranted() {
                if (mRootView != null) {
                    NavigationUtil.isJalneNiaBlocked = false;
                    mRootView.takePhoto();
                }
            }

            @Override
            public void onNeverAskAgain(List<String> deniedPermissions) {
                NavigationUtil.isJalneNiaBlocked = false;
                if (mRootView != null) {
                    new PermissionNeverAskDialog(mRootView.getActivity(), "CAMERA").show();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                NavigationUtil.isJalneNiaBlocked = false;
                if (mRootView != null) {
                    new PermissionDeniedDialog(mRootView.getActivity(), "CAMERA").show();
                }
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 相册权限
     */
    public void requestPhotoPermisson() {
        if (mRootView == null) {
            return;
        }
        // The "shown" event is tracked before the request. Only the granted path tracks a second
        // event; the two denial paths track none.
        EventTracker.trackEvent("permission_storage_show", "存储权限框展示");
        PermissionRequester.requestStoragePermission(new PermissionRequester.Callback() {
            @Override
            public void onGranted() {
                if (mRootView != null) {
                    mRootView.lookPhoto();
                }
                // This event is tracked even if the view has already gone.
                EventTracker.trackEvent("permission_storage_success", "存储权限获取成功");
            }

            @Override
            public void onNeverAskAgain(List<String> deniedPermissions) {
                if (mRootView != null) {
                    new PermissionNeverAskDialog(mRootView.getActivity(), "STORAGE").show();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                if (mRootView != null) {
                    new PermissionDeniedDialog(mRootView.getActivity(), "STORAGE").show();
                }
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    public void requestQqGroup() {
        String groupNumber = AppConfigMgr.getQqGroupNumber();
        String groupKey = AppConfigMgr.getQqGroupKey();
        // Both config values are comma-separated lists read side by side, and nothing is shown if
        // either one is empty. For example, "111,222" and "ka,kb" become ["111","222"] and
        // ["ka","kb"]. A trailing comma, as in "111,222,", still gives two items, because split
        // drops trailing empty strings.
        if(TextUtils.isEmpty(groupNumber) || TextUtils.isEmpty(groupKey)){
            return;
        }
        ArrayList<String> groupNo = new ArrayList<>(Arrays.asList(groupNumber.split(",")));
        ArrayList<String> groupKeyList = new ArrayList<>(Arrays.asList(groupKey.split(",")));
        if (mRootView != null) {
            mRootView.showQQGroupList(groupNo,groupKeyList);
        }
    }

    /**
     * Joins the upload response's URLs with commas, without a trailing comma, using each element's
     * string form. For example, [a, b, c] becomes "a,b,c", a single element gives "a", and an
     * empty list gives "".
     */
    private String setImageUrl(List urls) {
        String url = "";
        if (!CollectionUtil.isEmpty(urls)) {
            for (int i = 0; i < urls.size(); i++) {
                if (i == (urls.size() - 1)) {
                    url += urls.get(i);
                } else {
                    url += urls.get(i) + ",";
                }
            }
        }
        return url;
    }

    /**
     * Does nothing when there is no view. When there is no network, it shows a message and sends
     * nothing.
     */
    public void submitFeedBack(FeedBackBean bean) {
        if (mRootView == null) {
            return;
        }
        if (NetworkChecker.isNetworkAvailable(mRootView.getActivity())) {
            mModel.submitFeedBack(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<ApiResult<WeatherResponseContent>>(mErrorHandler) {
                        @Override
                        public void onNext(ApiResult<WeatherResponseContent> response) {
                            LogUtils2.debug("response=" + response);
                            if (mRootView != null) {
                                // A response that arrives but is not successful is reported as 0.
                                // Errors signalled through onError go to mErrorHandler instead, so
                                // returnOkOrFail is not called for them.
                                if (response.isSuccess()) {
                                    mRootView.returnOkOrFail(1);
                                } else {
                                    mRootView.returnOkOrFail(0);
                                }
                            }
                        }
                    });
        } else {
            mRootView.showMessage("您还没有连接网络");
        }
    }

    /**
     * The feedback bean is posted only after the upload succeeds, carrying the comma-joined URLs
     * in its image URL field. A failed upload response reports 0 to the view, and the feedback
     * itself is not sent.
     */
    public void uploadImage(final ArrayList<ImageInfoBean> imgs, final FeedBackBean bean) {
        ArrayList<File> files = setFile(imgs);
        mModel.upload(files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadImageResponse<List>>(mErrorHandler) {
                    @Override
                    public void onNext(UploadImageResponse<List> response) {
                        if (response.isSuccess()) {
                            bean.setImageUrl(setImageUrl(response.getData()));
                            // submitFeedBack repeats its own view and network checks before
                            // posting.
                            submitFeedBack(bean);
                        } else {
                            if (mRootView != null) {
                                mRootView.returnOkOrFail(0);
                            }
                        }
                    }
                });
    }
}
