package com.pelvivel.jk.weather.modules.galtara.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.GaltaRaContract;

/**
 * One model per GaltaRaActivity graph. It holds only injected helpers and no state of its own.
 */
@ActivityScope
public class GaltaRaModel extends BaseModel implements GaltaRaContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public GaltaRaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base teardown, so a model still referenced later
        // holds neither Gson nor the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
