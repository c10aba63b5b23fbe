/*
 * ARouter provider contract for an ad library, through which callers load ads with a request
 * builder and listener, attach ad views, and set debug and listener options.
 */
package com.comm.advs.lib;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import app.init3.AdRequestBuilder;
import app.init3.InitParamModel;

import adcallback.AdLoadListener;

public interface AdLibService extends IProvider {

    void loadAd(AdRequestBuilder mRequestBuilder, AdLoadListener adLoadListener);

    void attachAdView(View adView);

    List<Class> getAdClasses();

    void setDebugMode(Boolean debugMode);

    void setAdListener(InitParamModel initParamModel);

}
