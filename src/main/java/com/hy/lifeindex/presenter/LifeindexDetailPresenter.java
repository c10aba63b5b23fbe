package com.hy.lifeindex.presenter;

import android.app.Application;

import app.model.response.BaseResponse2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import home.items.LifeItemList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lifeindex.contract.LifeIndexDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

/**
 * Asks for one life index of an area; an empty or failed answer is reported as an error.
 */
public class LifeindexDetailPresenter extends BasePresenter<LifeIndexDetailContract.Model, LifeIndexDetailContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public LifeindexDetailPresenter(LifeIndexDetailContract.Model model, LifeIndexDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public void requestLifeIndexDetail(String areaCode, String livingCode) {
        mModel.getLifeIndexDetailApi(areaCode, livingCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<LifeItemList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse2<LifeItemList> response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.getLifeIndexDetailSuccess(response.getData());
                        } else {
                            mRootView.getLifeIndexDetailError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getLifeIndexDetailError();
                        }
                    }
                });
    }
}
