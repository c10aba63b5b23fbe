/*
 * Loads the first two news ads for the H5 page and places them as child views of the WebView.
 * loadFirstAd starts slot AD1 with hasNext set. After AD1 is placed, or if it fails or returns no
 * view, loadSecondAd requests AD2 with hasNext false, which ends the chain. A loaded view is
 * stored in mAdHashMap under "news-ad-<index>" and measured. The page's insertAdView script
 * function then supplies a vertical offset that becomes the view's translationY. updateLayout
 * later moves the stored views using offsets the page sends, relying on the mActivity and mWebView
 * set by the latest load.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.pelvivel.jk.weather.app.MainApp;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

import java.util.HashMap;
import java.util.List;

import unnamed.AdListenerHelper;
import unnamed.DensityUtils;

/**
 *  mini home h5 广告加载类
 *
 */

public class JSLoadAd {

    /**
     * 广告集合
     */
    public HashMap<String, View> mAdHashMap;

    /**
     * Overwritten by every load; only updateLayout reads these fields, so it works against the
     * most recent page.
     */
    public Activity mActivity = null;
    public WebView mWebView = null;

    public JSLoadAd() {
        mAdHashMap = new HashMap<>();
    }

    /**
     * 第一个资讯广告
     */
    public void loadFirstAd(Activity activity, WebView webView, String url, String position) {
        Log.w("dkk", "------->>>> 加载第一个广告");
        mActivity = activity;
        mWebView = webView;

        JSAdEntity entity = new JSAdEntity();
        entity.activity = activity;
        entity.webView = webView;
        entity.url = url;
        entity.position = position;
        // hasNext true makes hasSecondAd true, so placing or failing this ad triggers the AD2
        // request.
        entity.hasNext = true;

        // 回到主线程执行
        MainApp.post(() -> loadAd(entity));
    }

    /**
     * 第二个资讯广告
     */
    private void loadSecondAd(Activity activity, WebView webView, String url, boolean hasNext) {
        Log.w("dkk", "------->>>> 加载第二个广告");
        mActivity = activity;
        mWebView = webView;

        JSAdEntity entity = new JSAdEntity();
        entity.activity = activity;
        entity.webView = webView;
        entity.url = url;
        // The position is fixed to AD2 and hasNext comes from the caller; every call in this class
        // passes false, so AD2 never chains further.
        entity.position = "zhixin_news_APP_AD2";
        entity.hasNext = hasNext;

        // 回到主线程执行
        MainApp.post(() -> loadAd(entity));
    }

    /**
     * loadAd requires the page url to contain this substring.
     */
    public static final String URL_JIKE = "mini-h5";
    public static final String URL_JIKE_COLUMN = "ini-h5/column";
    /**
     * Returns silently for a null entity, an empty url, or a url outside the target H5 page;
     * otherwise it asks the ad engine for the entity's position.
     */
    private void loadAd(JSAdEntity entity) {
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

        // Maps AD1 to "1" and AD2 to "2"; any other position gives "", producing the element id
        // "news-ad-".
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
                // A failed AD1 moves on to AD2; a failed AD2 ends the chain because its hasNext is
                // false.
                if (entity != null && entity.hasSecondAd()) {
                    // 加载第二个广告位
                    Log.w("dkk", "------->>>> 加载失败广告");
                    loadSecondAd(entity.activity, entity.webView, entity.url, false);
                }
            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                View adView = adInfo.getAdView();

                // A success without a view is treated like an error: it falls through to the
                // second-slot request.
                if (adView != null) {
                    if (null != entity) {
                        // 回到主线程执行
                        MainApp.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mAdHashMap != null) {
                                    // This key matches the element id sent to insertAdView and the
                                    // keys the page later sends to updateLayout.
                                    String key = "news-ad-" + index;
                                    mAdHashMap.put(key, adView);
                                }

                                measureView(adView);

                                // After measuring with UNSPECIFIED specs, these values are the
                                // view's own desired size in pixels, and they are passed to the
                                // page.
                                int adWidth = adView.getMeasuredWidth();
                                int adHeight = adView.getMeasuredHeight();

                                Log.w("dkk", "=====>>>> width x height = " + adWidth + " x " + adHeight);
                                // 回传给js
                                callbackJsForAddView(entity, adView, index, adWidth, adHeight);

                            }
                        });
                    }

                } else {
                    // 加载第二个广告位
                    if (entity != null && entity.hasSecondAd()) {
                        loadSecondAd(entity.activity, entity.webView, entity.url, false);
                    }
                }
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                AdListenerHelper.statusChanged(this, adInfo);
            }
        });
    }

    /**
     * Only the two positions this class loads get an index; anything else yields "".
     */
    private String getAdIndex(String postion) {
        String index = "";
        if ("zhixin_news_APP_AD1".equals(postion)) {
            index = "1";
        } else if ("zhixin_news_APP_AD2".equals(postion)) {
            index = "2";
        }

        return index;
    }

    /**
     * 回调js添加广告
     * @param adview
     * @param postion
     * @param width
     * @param height
     */
    public void callbackJsForAddView(final JSAdEntity entity, final View adview, final String postion, final int width, final int height) {
        // Builds a call such as insertAdView('news-ad-1', '1080', '600'). The page's return value,
        // parsed as a number, is used minus 5 as the offset; for example, "120" becomes 115 before
        // dipToPx. The try block covers only issuing the call, because the callback runs later.
        if (entity == null) {
            return;
        }

        if (entity.webView == null) {
            return;
        }

        try {
            entity.webView.evaluateJavascript("javascript:insertAdView('news-ad-" + postion + "', '" + width + "', '" + height + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                    // A "null" or empty result means the page did not place the slot. The view is
                    // then left unattached, and AD2 is not requested from this path.
                    if ("null".equals(value) || TextUtils.isEmpty(value)) {
                        return;
                    }

                    Log.w("dkk", "------->>>> value = " + value + " news-ad-" + postion);

                    if (adview != null && null != entity) {
                        Activity activity = entity.activity;
                        if (activity == null) {
                            return;
                        }

                        WebView webView = entity.webView;
                        if (webView == null) {
                            return;
                        }

                        adview.setTranslationY(DensityUtils.dipToPx(activity, Float.parseFloat(value) - 5));

                        // A view that already has a parent cannot be added again, so it is
                        // detached first; a failure here is ignored so that the add below still
                        // runs.
                        try {
                            ViewParent viewParent = adview.getParent();
                            if (viewParent != null) {
                                ((ViewGroup) viewParent).removeView(adview);
                            }
                        } catch (Exception e) {

                        }

                        // AD2 is requested only after AD1 is on screen, so the two arrive in slot
                        // order.
                        webView.addView(adview);

                        // 如果存在下一个广告
                        if (entity != null && entity.hasSecondAd()) {
                            // 加载第二个广告位
                            loadSecondAd(entity.activity, entity.webView, entity.url, false);
                        }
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
                // The posted task re-checks state when it runs. Each config entry whose key has a
                // stored view is removed and re-added with translationY taken from the entry's
                // value minus 5; for example, "300" becomes 295 before dipToPx. Entries with
                // unknown keys are skipped.
                if (mAdHashMap == null) {
                    return;
                }

                if (config == null) {
                    return;
                }

                if (mActivity == null) {
                    return;
                }

                try {
                    for (JsAdConfig adconfig : config) {
                        if (adconfig == null) {
                            continue;
                        }

                        View adview = mAdHashMap.get(adconfig.key);

                        if (adview != null && mWebView != null) {
                            // An empty or "null" key on a found view ends the whole loop, not just
                            // this entry.
                            if ("null".equals(adconfig.key) || TextUtils.isEmpty(adconfig.key)) {
                                return;
                            }
                            Log.w("dkk", "------->>>> updateLayout " + adconfig.key + " = " + adconfig.value);
                            mWebView.removeView(adview);
                            adview.setTranslationY(DensityUtils.dipToPx(mActivity, Float.parseFloat(adconfig.value) - 5));
                            mWebView.addView(adview);
                        }
                    }
                } catch (Exception e) {
                    // A value that does not parse as a float stops the remaining entries and is
                    // only logged.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Measures with unconstrained specs so the view reports its natural size, then returns the
     * same view for chaining.
     */
    private View measureView(View adview) {
        int specWidth = View.MeasureSpec.makeMeasureSpec(0
                , View.MeasureSpec.UNSPECIFIED);
        int specHeight = View.MeasureSpec.makeMeasureSpec(0
                , View.MeasureSpec.UNSPECIFIED);
        adview.measure(specWidth, specHeight);
        int width = adview.getMeasuredWidth();
        int height = adview.getMeasuredHeight();
        Log.w("dkk", "------->>>> width x height = " + width + " x " + height);
        return adview;
    }


}
