/*
 * Receives the result of one list-ad request for JsLoadListAdServiceImpl. A returned view goes to
 * a ListAdViewRunnable posted through MainApp.post. A success without a view, or an error, only
 * moves the owner's queue on with showNextAd. Clicks, closes and exposures are ignored.
 */
package com.pelvivel.jk.weather.service;

import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.webPage.activity.JSAdEntity;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.LogUtils2;

public class ListAdLoadCallback implements AdListener {
    /**
     * The fields are public and final so that ListAdViewRunnable can read the owner, entity and
     * index after this callback has returned.
     */
    public final JsLoadListAdServiceImpl owner;
    public final JSAdEntity entity;
    public final String adIndex;

    public ListAdLoadCallback(final JsLoadListAdServiceImpl owner, final JSAdEntity entity, final String adIndex) {
        this.owner = owner;
        this.entity = entity;
        this.adIndex = adIndex;
    }

    @Override
    public void onAdSuccess(final AdInfo2 infoAd) {
        View view = infoAd.getAdView();
        if (view != null) {
            MainApp.post(new ListAdViewRunnable(this, view));
        } else {
            owner.showNextAd();
        }
    }

    @Override
    public void onAdError(AdInfo2 infoAd, int error, String message) {
        LogUtils2.e("dkk", "------->>>> list 加载失败广告");
        owner.showNextAd();
    }

    @Override
    public void onAdClicked(AdInfo2 infoAd) {
    }

    @Override
    public void onAdClose(AdInfo2 infoAd) {
    }

    @Override
    public void onAdExposed(AdInfo2 infoAd) {
    }
}
