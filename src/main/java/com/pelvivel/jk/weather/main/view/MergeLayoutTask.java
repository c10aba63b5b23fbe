package com.pelvivel.jk.weather.main.view;

import android.view.View;

/**
 * Posted after the network or permission tip changed: the tip bar shows only while one of them does.
 */
public class MergeLayoutTask implements Runnable {
    public final MainWeatherView mView;

    public MergeLayoutTask(MainWeatherView view) {
        mView = view;
    }

    @Override
    public void run() {
        boolean show = mView.networkTv.getVisibility() == View.VISIBLE || mView.permisionTv.getVisibility() == View.VISIBLE;
        mView.warningRLyt.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
