package com.hy.lifeindex.presenter;

import android.app.Application;

import app.model.response.BaseResponse2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import home.items.LifeIndexRoot;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lifeindex.contract.LifeIndexListContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

/**
 * Asks for the life indexes of an area and hands a successful answer to the page.
 */
public class LifeIndexTabPresenter extends BasePresenter<LifeIndexListContract.Model, LifeIndexListContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public LifeIndexTabPresenter(LifeIndexListContract.Model model, LifeIndexListContract.View2 rootView) {
        super(model, rootView);
    }

    public void requestLifeIndexList(String areaCode, String lat, String lon) {
        mModel.getLifeIndexListApi("living", areaCode, lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<LifeIndexRoot>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse2<LifeIndexRoot> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getLifeIndexDataSuccess(response.getData());
                        }
                    }
                });
    }
}
