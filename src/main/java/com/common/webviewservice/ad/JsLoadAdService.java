package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelvivel.jk.weather.webPage.activity.JsAdConfig;

import java.util.List;

/**
 * 网页资讯正文里的广告（"/AppMou/webPage/JsLoadAdService"）：资讯加载后放广告，页面报来位置后摆放
 */
public interface JsLoadAdService extends IProvider {

    void loadNewsAd(Activity activity, WebView webView, String url);

    void refreshAdLayout(List<JsAdConfig> configs);
}
