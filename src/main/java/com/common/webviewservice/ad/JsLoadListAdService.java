package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelvivel.jk.weather.webPage.activity.JsAdConfig;

import java.util.List;

/**
 * 网页资讯列表里的广告（"/AppMou/webPage/JsLoadListAdService"）：列表加载一页后放广告，页面报来位置后摆放
 */
public interface JsLoadListAdService extends IProvider {

    void setUrl(String url);

    void setActivity(Activity activity);

    void setWebView(WebView webView);

    void handleUrl(String data);

    void refreshAdLayout(List<JsAdConfig> configs);
}
