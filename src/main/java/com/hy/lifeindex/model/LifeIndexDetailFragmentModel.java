package com.hy.lifeindex.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import lifeindex.contract.LifeIndexFragmentContract;

import javax.inject.Inject;

/**
 * The life index detail fragment loads nothing of its own; its page gets the data.
 */
public class LifeIndexDetailFragmentModel extends BaseModel implements LifeIndexFragmentContract.Model {
    public Gson mGson;
    public Application mApplication;

    @Inject
    public LifeIndexDetailFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
