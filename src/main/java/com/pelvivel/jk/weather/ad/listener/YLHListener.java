/*
 * Callbacks for com.qq.e content ads: a loaded list, per-ad status change and video load, no-fill,
 * and per-ad errors keyed by position type.
 */
package com.pelvivel.jk.weather.ad.listener;

import com.qq.e.ads.contentad.ContentAdData;

import java.util.List;

public interface YLHListener {

    void onContentADLoaded(List<ContentAdData> dataList);

    void onContentADStatusChanged(ContentAdData ylhAd);

    void onADVideoLoaded(ContentAdData ylhAd);

    void onNoContentAD(int posType);

    void onContentADError(ContentAdData ylhAd, int posType);
}
