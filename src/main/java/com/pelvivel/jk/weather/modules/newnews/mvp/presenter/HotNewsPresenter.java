package com.pelvivel.jk.weather.modules.newnews.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.HotNewsContract;

/**
 * Presenter of the hot news tabs. The tabs load their channels through NewsMapper and each page
 * its own list, so the presenter only holds what the injector gives it.
 */
public class HotNewsPresenter extends BasePresenter<HotNewsContract.Model, HotNewsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;

    @Inject
    public HotNewsPresenter(HotNewsContract.Model model, HotNewsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mAppManager = null;
    }
}
