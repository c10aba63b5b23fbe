package com.hy.lifeindex.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import lifeindex.contract.LifeIndexFragmentContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * The life index detail fragment's presenter; the fragment shows what its page hands it.
 */
public class LifeIndexDetailFragmentPresenter extends BasePresenter<LifeIndexFragmentContract.Model, LifeIndexFragmentContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public LifeIndexDetailFragmentPresenter(LifeIndexFragmentContract.Model model, LifeIndexFragmentContract.View2 rootView) {
        super(model, rootView);
    }
}
