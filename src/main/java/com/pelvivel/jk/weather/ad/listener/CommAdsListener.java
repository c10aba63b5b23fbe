/*
 * Success delivers a list whose element type each call chooses; failure delivers a code and
 * message.
 */
package com.pelvivel.jk.weather.ad.listener;

import java.util.List;

/**
 * 请求广告的回调
 */
public interface CommAdsListener {

    <T> void onSuccess(List<T> ads);

    void onError(int code, String msg);
}
