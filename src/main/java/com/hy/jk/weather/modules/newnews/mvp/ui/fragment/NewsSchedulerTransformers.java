package com.hy.jk.weather.modules.newnews.mvp.ui.fragment;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * News requests run on the IO threads and answer on the main thread.
 */
public class NewsSchedulerTransformers {

    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
