package com.pelvivel.jk.weather.modules.feedback.di.module;

import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.modules.feedback.mvp.model.FeedBackModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger binds FeedBackModel wherever FeedBackContract.Model is injected.
 */
@Module
public abstract class FeedBackModule {

    @Binds
    public abstract FeedBackContract.Model bindFeedBackModel(FeedBackModel model);
}
