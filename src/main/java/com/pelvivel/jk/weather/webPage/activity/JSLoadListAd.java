/*
 * Loads news ads three to five when the H5 page's script asks, and places them into the WebView
 * one at a time. setActivity, setWebView and setUrl must run before callbackJavaByJs, which reads
 * those fields. The request id decides how many slots load. Each loaded ad is measured, stored in
 * mAdHashMap under "news-ad-<index>" and appended to mViewList. callbackJsForAddView takes the
 * head of that queue, asks the page's insertAdView for an offset, places the view and then calls
 * itself to drain the rest. updateLayout repositions stored views from offsets the page sends.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.pelvivel.jk.weather.app.MainApp;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdListenerHelper;
import unnamed.DensityUtils;

/**
 *  mini home h5 广告加载类
 *
 */

public class JSLoadListAd {

    /**
     * Held weakly so this loader does not keep the activity alive. Once the activity is collected,
     * loads stop at the null-activity check and updateLayout returns early.
     */
    public WeakReference<Activity> weakActivity = null;
    public WebView mWebView;

    /**
     * 广告集合
     */
    public HashMap<String, View> mAdHashMap;

    // 广告布局集合
    public volatile List<JSAdEntity> mViewList;

    public JSLoadListAd() {
        mViewList = new ArrayList<>();
        mAdHashMap = new HashMap<>();
    }

    public void setWebView(WebView webView) {
        this.mWebView = webView;
    }

    public String mUrl;

    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * 保存当前Activity的弱引用
     */
    public void setActivity(Activity activity) {
        weakActivity = new WeakReference<>(activity);
    }

    /**
     * js回调，根据传入的数量请求第三至第五个广告
     */
    public void callbackJavaByJs(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        if (weakActivity == null) return;
        Activity activity = weakActivity.get();
        // The id must be an integer string, or parsing throws to the caller. 2–4 loads AD3, 5–7
        // also loads AD4, and 8 or more loads all three; for example, "6" requests AD3 and AD4,
        // and 1 or less requests none.
        int id = Integer.parseInt(requestId);
        if (id > 1) {
            Log.w("dkk", "------->>>> 请求广告 3");
            loadAd3(activity, mWebView, mUrl);
        }
        if (id > 4) {
            Log.w("dkk", "------->>>> 请求广告 4");
            loadAd4(activity, mWebView, mUrl);
        }
        if (id > 7) {
            Log.w("dkk", "------->>>> 请求广告 5");
            loadAd5(activity, mWebView, mUrl);
        }
    }


    /**
     * 第三个资讯广告
     */
    public void loadAd3(Activity activity, WebView webView, String url) {
        loadAd(activity, webView, url, "zhixin_news_APP_AD3");
    }

    /**
     * 第四个资讯广告
     */
    private void loadAd4(Activity activity, WebView webView, String url) {
        loadAd(activity, webView, url, "zhixin_news_APP_AD4");
    }

    /**
     * 第五个资讯广告
     */
    private void loadAd5(Activity activity, WebView webView, String url) {
        loadAd(activity, webView, url, "zhixin_news_APP_AD5");
    }

    /**
     * Rejects a missing activity, web view or position, or a url outside the target page. It then
     * builds an entity whose view, size and index are filled in only on success.
     */
    private void loadAd(Activity activity, WebView webView, String url, String position) {
        if (activity == null) {
            return;
        }

        if (webView == null) {
            return;
        }

        if (TextUtils.isEmpty(position)) {
            return;
        }
        if (!url.contains(URL_JIKE)) {
            //不是目标h5页面的链接
            return;
        }

        JSAdEntity entity = new JSAdEntity();
        entity.activity = activity;
        entity.webView = webView;
        entity.url = url;
        entity.position = position;

        loadAd(entity);
    }

    public static final String URL_JIKE = "mini-h5";
    public static final String URL_JIKE_COLUMN = "ini-h5/column";

    /**
     * The url checks repeat here because this overload receives a prebuilt entity.
     */
    private void loadAd(final JSAdEntity entity) {
        if (entity == null) {
            return;
        }

        if (TextUtils.isEmpty(entity.url)) {
            return;
        }

        if (!entity.url.contains(URL_JIKE)) {
            //不是目标h5页面的链接
            return;
        }

        // Maps AD3–AD5 to "3"–"5"; any other position gives "".
        String index = getAdIndex(entity.position);

        NiuAdEngine.getAdsManger().loadAd(entity.activity, entity.position, new AdListener() {
            @Override
            public void adSkipped(AdInfo adInfo) {
                AdListenerHelper.skipAd(this, adInfo);
            }

            @Override
            public void adClose(AdInfo adInfo) {

            }

            @Override
            public void adExposed(AdInfo adInfo) {

            }

            @Override
            public void adClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdVideoComplete(AdInfo info) {
                AdListenerHelper.videoComplete(this, info);
            }

            @Override
            public void adError(AdInfo adInfo, int code, String message) {
                Log.w("dkk", "------->>>> list 加载失败广告");
                // A failed slot adds nothing to the queue, but draining still runs so that ads
                // already queued get placed.
                callbackJsForAddView();
            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                View adView = adInfo.getAdView();

                if (adView != null) {
                    // 回到主线程执行
                    MainApp.post(new Runnable() {
                        @Override
                        public void run() {
                            if (adView == null || null == entity) {
                                return;
                            }
                            String elementId = "news-ad-" + index;
                            // This key is the same element id the page uses when it later sends
                            // offsets to updateLayout.
                            mAdHashMap.put(elementId, adView);

                            Log.w("dkk", " ------->>>> 请求广告成功 " + elementId);
                            measureView(adView);

                            int width = adView.getMeasuredWidth();
                            int height = adView.getMeasuredHeight();

                            // The entity carries the view and size because placement can happen
                            // later, after other queued ads are placed.
                            entity.adView = adView;
                            entity.adWidth = width;
                            entity.adHeight = height;
                            entity.adIndex = index;
                            // 有广告信息就要回调，不能有漏接的
                            mViewList.add(entity);

                            // 回传给js
                            callbackJsForAddView();
                        }
                    });
                } else {
                    // 拿不到广告就跳过，继续回调剩余的广告
                    callbackJsForAddView();
                }
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                AdListenerHelper.statusChanged(this, adInfo);
            }
        });
    }

    private String getAdIndex(String postion) {
        String index = "";
        if ("zhixin_news_APP_AD3".equals(postion)) {
            index = "3";
        } else if ("zhixin_news_APP_AD4".equals(postion)) {
            index = "4";
        } else if ("zhixin_news_APP_AD5".equals(postion)) {
            index = "5";
        }

        return index;
    }


    /**
     * 回调js添加广告
     */
    public void callbackJsForAddView() {
        // Does nothing on an empty queue. Otherwise it removes the head first, so each queued
        // entity is offered to the page exactly once, even if several listeners call this method
        // close together.
        if (mViewList == null || mViewList.size() <= 0) {
            return;
        }

        final JSAdEntity entity = mViewList.remove(0);

        if (entity == null) {
            return;
        }

        if (entity.webView == null) {
            return;
        }

        try {
            final String postion = entity.adIndex;
            // For example, an entity with index "4" and size 1080x600 produces
            // insertAdView('news-ad-4', '1080', '600').
            entity.webView.evaluateJavascript("javascript:insertAdView('news-ad-" + postion + "', '" + entity.adWidth + "', '" + entity.adHeight + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                    // A "null" or empty result drops this entity, which is already dequeued, and
                    // stops draining until another load calls this method again.
                    if ("null".equals(value) || TextUtils.isEmpty(value)) {
                        return;
                    }

                    Log.w("dkk", "------->>>> value = " + value + " news-ad-" + entity.position);

                    if (entity.adView != null && null != entity) {
                        Activity activity = entity.activity;
                        if (activity == null) {
                            return;
                        }

                        WebView webView = entity.webView;
                        if (webView == null) {
                            return;
                        }

                        // The offset here is the page's value minus 20; for example, "250" becomes
                        // 230 before dipToPx.
                        entity.adView.setTranslationY(DensityUtils.dipToPx(activity, Float.parseFloat(value) - 20));
                        // Removing before adding lets the same view be placed again in this
                        // WebView without a parent conflict.
                        entity.webView.removeView(entity.adView);
                        entity.webView.addView(entity.adView);

                        // 添加一次后继续把剩余添加
                        callbackJsForAddView();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 动态移动广告布局
     */
    public void updateLayout(List<JsAdConfig> config) {
        // 回到主线程执行
        MainApp.post(new Runnable() {

            @Override
            public void run() {
                // Uses the weakly held activity and returns if it is gone. Each key that has a
                // stored view is re-added with translationY taken from the value minus 20; for
                // example, "300" becomes 280.
                if (mAdHashMap == null) {
                    return;
                }

                if (config == null) {
                    return;
                }


                if (weakActivity == null) return;
                Activity activity = weakActivity.get();
                if (activity == null) {
                    return;
                }

                try {
                    for (JsAdConfig adconfig : config) {
                        View adview = mAdHashMap.get(adconfig.key);

                        if (adview != null && mWebView != null) {
                            // An empty or "null" key on a found view ends the whole loop, not just
                            // this entry.
                            if ("null".equals(adconfig.key) || TextUtils.isEmpty(adconfig.key)) {
                                return;
                            }
                            Log.w("dkk", "------->>>> updateLayout " + adconfig.key + " = " + adconfig.value);
                            mWebView.removeView(adview);
                            adview.setTranslationY(DensityUtils.dipToPx(activity, Float.parseFloat(adconfig.value) - 20));
                            mWebView.addView(adview);
                        }
                    }
                } catch (Exception e) {
                    // A bad value stops the remaining entries and is only logged.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Measures with unconstrained specs so the view reports its natural size, then returns the
     * same view.
     */
    private View measureView(View adview) {
        int specWidth = View.MeasureSpec.makeMeasureSpec(0
                , View.MeasureSpec.UNSPECIFIED);
        int specHeight = View.MeasureSpec.makeMeasureSpec(0
                , View.MeasureSpec.UNSPECIFIED);
        adview.measure(specWidth, specHeight);
        int height = adview.getMeasuredHeight();
        int width = adview.getMeasuredWidth();
        Log.w("dkk", "------->>>> width x height = " + width + " x " + height);
        return adview;
    }


}
