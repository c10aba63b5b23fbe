/*
 * Holds one web-page ad slot: the request data (page url, position, activity, web view) and, once
 * loaded, the ad view, its measured size and index. hasSecondAd tells the loader whether to chain
 * to the next slot.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/**
 * @Description 网页广告映射类
 */
public class JSAdEntity {
    public String url;
    public String position;

    /**
     * 广告的宽度
     */
    public int adWidth = 0;

    /**
     * 广告的高度
     */
    public int adHeight = 0;

    /**
     * 广告的序号
     */
    public String adIndex = "";

    public Activity activity;

    public WebView webView;

    public View adView;

    /**
     * 是否存在下一个广告
     */
    public boolean hasNext;

    /**
     * 是否有第二个广告
     */
    public boolean hasSecondAd() {
        // True only for the first news position with hasNext set; the second slot is always
        // created with hasNext false, so the chain stops there.
        if ("zhixin_news_APP_AD1".equals(position) && hasNext) {
            return true;
        }

        return false;
    }
}
