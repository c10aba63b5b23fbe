package com.pelvivel.jk.weather.main.view;

import android.view.View;

/**
 * The news title bar's back: returns the page to its top, which also puts the weather title back.
 */
public class NewsBackClickListener implements View.OnClickListener {
    public final MainWeatherView mView;

    public NewsBackClickListener(MainWeatherView view) {
        mView = view;
    }

    @Override
    public void onClick(View v) {
        mView.gotoTop();
    }
}
