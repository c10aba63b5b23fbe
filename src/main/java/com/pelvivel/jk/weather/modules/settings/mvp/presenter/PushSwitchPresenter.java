package com.pelvivel.jk.weather.modules.settings.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PushSwitchPresenter extends BasePresenter<PushSwitchContract.Model, PushSwitchContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public PushSwitchPresenter(PushSwitchContract.Model model, PushSwitchContract.View rootView) {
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
}
