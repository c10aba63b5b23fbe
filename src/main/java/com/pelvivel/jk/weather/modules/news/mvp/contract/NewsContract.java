/*
 * Declares the view and model roles for the news screen's MVP setup; the view must supply its
 * Activity and accept an inserted ad.
 */
package com.pelvivel.jk.weather.modules.news.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamAd;

public class NewsContract {

    public interface View extends IView {
        Activity getActivity();

        void insertAd(InfoStreamAd ad);
    }

    public interface Model extends IModel {
    }
}
