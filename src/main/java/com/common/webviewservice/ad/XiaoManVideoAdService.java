package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 小满网页活动的激励视频（"/AppMou/webPage/XiaoManVideoAdService"）
 */
public interface XiaoManVideoAdService extends IProvider {

    String getAdParams();

    void showVideoAd(Activity activity, WebView webView, String activityId, String callBack, String url, String placeId);
}
