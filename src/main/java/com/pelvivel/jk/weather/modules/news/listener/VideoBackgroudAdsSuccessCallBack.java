package com.pelvivel.jk.weather.modules.news.listener;

/**
 * The ad behind a video was loaded and is shown.
 */
public interface VideoBackgroudAdsSuccessCallBack {
    void successCall();
}
