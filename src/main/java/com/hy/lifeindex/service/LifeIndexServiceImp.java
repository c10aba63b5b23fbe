package com.hy.lifeindex.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The life index module's provider (route /life/server); the module's pages open by their own
 * routes, so it has nothing to set up.
 */
public class LifeIndexServiceImp implements IProvider {

    @Override
    public void init(Context context) {
    }
}
