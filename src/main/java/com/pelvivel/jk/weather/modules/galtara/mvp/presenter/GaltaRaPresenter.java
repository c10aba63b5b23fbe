/*
 * Activity-scoped presenter that Dagger builds from the screen's contract model and view, with
 * four helpers injected into public fields. Its only logic is lifecycle cleanup: onDestroy runs
 * the base teardown first, then drops each helper reference so none is kept once the screen is
 * gone.
 */
package com.pelvivel.jk.weather.modules.galtara.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.GaltaRaContract;

@ActivityScope
public class GaltaRaPresenter extends BasePresenter<GaltaRaContract.Model, GaltaRaContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Dagger supplies both arguments from the screen's component, and they go straight to the base
     * presenter.
     */
    @Inject
    public GaltaRaPresenter(GaltaRaContract.Model model, GaltaRaContract.View2 rootView) {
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

    public void getAqiData(Context mContext) {
    }
}
