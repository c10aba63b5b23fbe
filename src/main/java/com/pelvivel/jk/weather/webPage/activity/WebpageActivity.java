/*
 * Hosts web pages in a WebView and ties them to native ads, analytics and a bottom share bar. Page
 * scripts call the AdCallBack handed to the base activity, which stores the reported list size,
 * measures the list image width through the "native" interface, and starts up to three list ad
 * loads whose results meet in setListAd before the views go to the web view client. Two more ad
 * loads, one inline and one at the bottom, start when the page reports the matching elements.
 * Lifecycle callbacks send page start, end and back events built from the entity's page ids, and
 * onCreate styles the title bar from the same entity.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.jsbridge.CommonJSInterface;
import com.pelvivel.jk.weather.jsbridge.XiaoManInterface;
import com.pelvivel.jk.weather.jsbridge.module.JsCallback;
import com.pelvivel.jk.weather.modules.share.bean.ShareEntity;
import com.pelvivel.jk.weather.modules.widget.WebBottomShareLayout;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEntity;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEvent;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticUtils;
import com.pelvivel.jk.weather.updateVersion.bean.DownloadParameter;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.webpage.jsbridge.AdCallBack;
import com.pelvivel.webpage.web.LWWebviewClient;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;
import com.pelvivel.webpage.web.webview.LWWebView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import unnamed.ToastUtils;
import unnamed.StatusBarUtils;
import unnamed.StatusBarColorUtils;
import unnamed.GuideClickTracker;
import unnamed.DensityUtils;
import unnamed.AdListenerHelper;
import unnamed.ApkDownloadManager;
import unnamed.ShareBuilder;

/**
 * Registered under this route path; nativeGoWebpageActvity opens new instances through the same
 * path, so the two strings must match.
 */
@Route(path = "/app/WebpageActivity")
public class WebpageActivity extends BaseWebpageActivity {

    /**
     * Bound as "native" in onCreate; the width probe script reaches it through
     * window.native.getWidth.
     */
    public CommonJSInterface mCommonJSInterface;//JS---java调用接口
    /**
     * Bound as "android" in onCreate, built with the entity URL of the page being shown.
     */
    public XiaoManInterface xiaoManInterface;

    /**
     * Loads the first news ad when the page calls onNewsLoad, and takes layout updates from
     * updateLayout.
     */
    public JSLoadAd mJSLoadAd = new JSLoadAd();

    /**
     * Receives the list JSON from notifyNewListLoaded and also takes layout updates; its activity,
     * web view and URL are set right before each call.
     */
    public JSLoadListAd mJSLoadListAd = new JSLoadListAd();

    /**
     * Views from the three list ad slots, null until that slot succeeds; setListAd hands all three
     * to the web view client together with the indexes of the ones that loaded.
     */
    public View adView3;
    public View adView4;
    public View adView5;
    /**
     * Each state moves to 1 when its loader starts and to 2 or 3 in its callback; for lists of
     * five or more, setListAd waits until every needed slot is 2 or 3.
     */
    public int ad3isSucess = 0;//0未请求1请求中2成功3失败
    public int ad4isSucess = 0;
    public int ad5isSucess = 0;

    /**
     * Width applied to the image inside list ad views: 110 dp in pixels until the page reports the
     * real width of its small list image through onGetWidth.
     */
    public int listImageAdWidth = DisplayUtil.dip2px(MainApp.getContext(), 110);
    /**
     * List size exactly as the page sent it; empty until requestListSize runs, which keeps
     * setListAd from doing anything before then.
     */
    public String YdListSize = "";
    /**
     * URL substring that removeAllViews requires before it strips the web view's child views.
     */
    public static final String URL_JIKE = "mini-h5";
    /**
     * Set when the bottom share bar is shown; exit reads it to record the news detail click.
     */
    public boolean isBottomOptionView;

    /**
     * Injects a script that reads the rendered width of the first image under the first
     * doc-image-small element, falling back to 0, and passes it to window.native.getWidth. The
     * value comes back through the JsCallback set in onCreate, not through this evaluate callback,
     * which is left empty; a width of 0 leaves listImageAdWidth unchanged.
     */
    public void getAdListImageWidth() {
        String javaScript = "javaScript:function getWidth(width){" +
                "window.native.getWidth(width)\n" +
                "} function getAdWidth() {\n" +
                "\n" +
                "\n" +
                "     var _parent = document.getElementsByClassName(\"doc-image-small\")\n" +
                "     var _img = _parent && _parent[0] && _parent[0].getElementsByTagName(\"img\")\n" +
                "var w = (_img && _img[0] && _img[0].offsetWidth) || 0\n" +
                "     getWidth(w)\n" +
                "}\n" +
                "getAdWidth()";
        // WebView calls such as evaluateJavascript must run on the UI thread, which is why
        // requestListSize posts this method onto the web view.
        mLWWebView.evaluateJavascript(javaScript, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Sends the page end event, carrying the source page id, when the activity pauses. Both page
     * ids must be non-empty or nothing is sent; that check also keeps the switch lookups from
     * receiving a null.
     */
    private void pauseStatistic() {
        if (webPageEntity == null) {
            return;
        }
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            return;
        }
        // Code and name come from the page start tables, so this end event pairs with the start
        // event sent in resumeStatistic.
        AirStatisticEvent event = new AirStatisticEvent.Builder(currentPageId, getPageStartEventCode(currentPageId),
                getPageStartEventName(currentPageId)).
                setList(AirStatisticEntity.newEntity("source_page_id", fromSourcePageId)).
                build();
        AirStatisticUtils.onPageEnd(event);
    }

    /**
     * Counterpart of pauseStatistic for onResume: the same id checks, a start event without the
     * source list, plus the ad engine's page view start.
     */
    private void resumeStatistic() {
        if (webPageEntity == null) {
            return;
        }
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            return;
        }
        AirStatisticEvent event = new AirStatisticEvent.Builder(currentPageId, getPageStartEventCode(currentPageId),
                getPageStartEventName(currentPageId)).build();
        AirStatisticUtils.onPageStart(event);
        NPStatisticHelper.onViewPageStart(currentPageId);
    }

    /**
     * Reports a back event when the page finishes going back; from_source is "system" when the
     * page failed to render and "app" otherwise, and the ad engine's page view is closed with both
     * ids.
     */
    private void backStatistic(boolean isRenderError) {
        if (webPageEntity == null) {
            return;
        }
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            return;
        }
        AirStatisticEvent event = new AirStatisticEvent.Builder(currentPageId, getBackEventCode(currentPageId),
                getBackEventName(currentPageId)).
                setList(AirStatisticEntity.newEntity("from_source",
                        isRenderError ? "system" : "app"))
                .build();
        AirStatisticUtils.click(event);
        NPStatisticHelper.onViewPageEnd(currentPageId, fromSourcePageId);
    }

    /**
     * Maps a page id to its back event code, for example "so2_page" to "so2_back". Ids not listed
     * give null.
     */
    private String getBackEventCode(String currentPageId) {
        String eventCode = null;
        switch (currentPageId) {
            case "typhoon_page":
                eventCode = "typhoon_back";
                break;
            case "pm2.5_page":
                eventCode = "pm2.5_back";
                break;
            case "aqi_page":
                eventCode = "aqi_back";
                break;
            case "pm10_page":
                eventCode = "pm10_back";
                break;
            case "so2_page":
                eventCode = "so2_back";
                break;
            case "co_page":
                eventCode = "co_back";
                break;
            case "no2_page":
                eventCode = "no2_back";
                break;
            case "o3_page":
                eventCode = "o3_back";
                break;
            case "newsdetail":
                eventCode = "newsdetail";
                break;
            case "lifedetail":
                eventCode = "typhoon_show";
                break;
            default:
                break;
        }

        return eventCode;
    }

    /**
     * Display names for back events; only the eight pollutant and typhoon pages have one, so
     * "newsdetail" gets a code from getBackEventCode but a null name here.
     */
    private String getBackEventName(String currentPageId) {
        String eventName = null;
        switch (currentPageId) {
            case "typhoon_page":
                eventName = "台风页面返回";
                break;
            case "pm2.5_page":
                eventName = "PM2.5页面返回";
                break;
            case "aqi_page":
                eventName = "AQI指数页面返回";
                break;
            case "pm10_page":
                eventName = "PM10页面返回";
                break;
            case "so2_page":
                eventName = "SO2页面返回";
                break;
            case "co_page":
                eventName = "CO页面返回";
                break;
            case "no2_page":
                eventName = "NO2页面返回";
                break;
            case "o3_page":
                eventName = "O3页面返回";
                break;
            default:
                break;
        }

        return eventName;
    }

    /**
     * Page show codes: "pm2.5_page" gives "pm2.5_show", and unlisted ids give null.
     */
    private String getPageStartEventCode(String currentPageId) {
        String eventCode = null;
        switch (currentPageId) {
            case "typhoon_page":
                eventCode = "typhoon_show";
                break;
            case "pm2.5_page":
                eventCode = "pm2.5_show";
                break;
            case "aqi_page":
                eventCode = "aqi_show";
                break;
            case "pm10_page":
                eventCode = "pm10_show";
                break;
            case "so2_page":
                eventCode = "so2_show";
                break;
            case "co_page":
                eventCode = "co_show";
                break;
            case "no2_page":
                eventCode = "no2_show";
                break;
            case "o3_page":
                eventCode = "o3_show";
                break;
            case "newsdetail":
                eventCode = "newsdetail";
                break;
            case "lifedetail":
                eventCode = "typhoon_show";
                break;
            default:
                break;
        }

        return eventCode;
    }

    /**
     * Page show names for the same eight ids as getBackEventName; any other id gives null.
     */
    private String getPageStartEventName(String currentPageId) {
        String eventName = null;
        switch (currentPageId) {
            case "typhoon_page":
                eventName = "台风页面展示";
                break;
            case "pm2.5_page":
                eventName = "PM2.5页面展示";
                break;
            case "aqi_page":
                eventName = "AQI指数页面展示";
                break;
            case "pm10_page":
                eventName = "PM10页面展示";
                break;
            case "so2_page":
                eventName = "SO2页面展示";
                break;
            case "o3_page":
                eventName = "O3页面展示";
                break;
            case "no2_page":
                eventName = "NO2页面展示";
                break;
            case "co_page":
                eventName = "CO页面展示";
                break;
            default:
                break;
        }

        return eventName;
    }

    /**
     * Bridge callbacks the page's scripts reach through the base activity. Methods exposed to
     * JavaScript are called off the UI thread, which is why view work below is posted.
     */
    public AdCallBack back = new AdCallBack() {
        @Override
        @JavascriptInterface
        public void nativeGoWebpageActvity(Context context, String jsMessage) {
            // Opens another instance of this activity for the URL the script sent, with an empty
            // title and the blue title style that onCreate applies.
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("url", jsMessage);
            bundle.putBoolean("isDarkFont", false);
            bundle.putBoolean("isBlueStyle", true);
            GuideClickTracker.navigate(WebpageActivity.this, "/app/WebpageActivity", bundle);
        }

        @Override
        public void exeHotAndInfoJs(LWWebviewClient lwWebviewClient, LWWebView lwWebView, String js) {
        }

        @Override
        @JavascriptInterface
        public void removeAllViews() {
            // Posted to the main thread because the web view's child views can only be changed
            // there.
            MainApp.post(new Runnable() {
                @Override
                public void run() {
                    if (mLWWebView != null) {
                        // Only pages whose URL contains URL_JIKE lose their child views; other
                        // pages return untouched.
                        if (!mLWWebView.getUrl().contains(URL_JIKE))
                            return;

                        Log.w("dkk", "------->>>> 删除所有广告 <<<<-------");
                        mLWWebView.removeAllViews();
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public void goHotFragment() {

        }

        @Override
        @JavascriptInterface
        public void onNewsLoad() {
            // Starts the first news ad through mJSLoadAd with the page URL and the news slot id.
            if (mJSLoadAd == null)
                return;
            mJSLoadAd.loadFirstAd(WebpageActivity.this, mLWWebView, webPageEntity.url, "zhixin_news_APP_AD1");
        }

        @JavascriptInterface
        @Override
        public void notifyNewListLoaded(String json) {
            if (mJSLoadAd == null)
                return;
            // The list loader gets its activity, web view and URL fresh on each call, so it works
            // on the current page before it parses the JSON.
            mJSLoadListAd.setActivity(WebpageActivity.this);
            mJSLoadListAd.setWebView(mLWWebView);
            mJSLoadListAd.setUrl(webPageEntity.url);
            mJSLoadListAd.callbackJavaByJs(json);
        }

        @JavascriptInterface
        @Override
        public void share(String url, String content) {
            // Builds the share card from the script's URL and text, with the app's share icon as
            // cover, and opens the share flow under the news share event code.
            ShareEntity entity = new ShareEntity();
            entity.setUrl(url);

            entity.setCover(R.mipmap.ic_news_share);
            entity.setDes(content);

            ShareBuilder<ShareEntity> shareBuilder = new ShareBuilder<>(WebpageActivity.this, entity);
            shareBuilder.build().setEventCode("zhixin_news_share").setContent(content).build();

        }

        @Override
        public void requestListSize(String value) {
            // The raw string is kept for setListAd, which decodes it again each time an ad result
            // arrives.
            YdListSize = value;
            try {

                // The width probe is posted to the web view so it runs on the UI thread, queued
                // ahead of the ad loads posted below.
                mLWWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        getAdListImageWidth();
                    }
                });
                // decode also accepts hex forms such as "0x8"; text that is not a number throws
                // into the catch below, which skips every load.
                int ydListSize = Integer.decode(YdListSize);
                if (ydListSize == 0) {
                    return;
                }
                //开始拉取ad
                if (ydListSize > 1 && mLWWebView != null) {
                    // Slot thresholds: more than 1 item loads the first list ad, more than 4 the
                    // second, more than 7 the third. A size of 6 starts the first two, which
                    // matches the 5-to-7 branch of setListAd that waits for exactly those two.
                    mLWWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAd3();
                        }
                    }, 0);

                }
                if (ydListSize > 4 && mLWWebView != null) {
                    mLWWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAd4();
                        }
                    }, 0);
                }
                if (ydListSize > 7 && mLWWebView != null) {
                    mLWWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAd5();
                        }
                    }, 0);
                }
            } catch (Exception e) {
                // A bad size string only logs; no list ad starts.
                Log.e("dongWeb", "接受到list但解析失败");

            }
        }

        @Override
        public void recommendElementBorn() {
            // Inline ad load, started when the page reports its recommend element; posted so it
            // runs on the UI thread.
            mLWWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd1();
                }
            }, 0);

        }

        @Override
        public void mediaElementBorn() {
            // Bottom ad load, started when the page reports its media element; posted for the same
            // reason.
            mLWWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd2();
                }
            }, 0);
        }

        @Override
        @JavascriptInterface
        public void updateLayout(String json) {
            List<JsAdConfig> obj = null;
            try {
                // Both ad loaders receive the same parsed list; a JSON error returns before either
                // is touched.
                obj = mGson.fromJson(json, new TypeToken<List<JsAdConfig>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            if (mJSLoadAd != null) {
                mJSLoadAd.updateLayout(obj);
            }
            if (mJSLoadListAd != null) {
                mJSLoadListAd.updateLayout(obj);
            }
        }
    };
    /**
     * Only read when updateLayout runs, after construction, so declaring it after back is enough.
     */
    public Gson mGson = new Gson();

    /**
     * Collects which list ads loaded and hands them to the web view client once the slots for this
     * list size have settled. Slot indexes are 1, 4 and 7 for ad views 3, 4 and 5. Example: size 6
     * with ad3 failed (3) and ad4 loaded (2) gives [4]; while either is still 1 nothing is posted,
     * and the later callback calls this again.
     */
    private void setListAd() {
        // Empty means the page has not reported its size yet.
        if (!TextUtils.isEmpty(YdListSize)) {
            int ydListSize = Integer.decode(YdListSize);
            final List<Integer> list = new ArrayList<>();
            // Lists of 1 to 4 use only the first slot and post on every call, whether or not ad3
            // has finished.
            if (ydListSize >= 1 && ydListSize < 5) {
                if (ad3isSucess == 2) {
                    list.add(1);
                }
                final Integer[] adid = list.toArray(new Integer[list.size()]);
                // Posted to the web view's thread; any exception from the client is printed and
                // swallowed, so an ad callback cannot crash the activity here.
                mLWWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            lwWebviewClient.setListAd(adid, adView3, adView4, adView5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0);
                return;
            }
            if (ydListSize >= 5 && ydListSize < 8) {
                if (ad3isSucess == 2) {
                    list.add(1);
                }
                if (ad4isSucess == 2) {
                    list.add(4);
                }
                // Both slots must have finished, either loaded or failed, before the client is
                // called.
                if ((ad3isSucess == 2 || ad3isSucess == 3) && (ad4isSucess == 2 || ad4isSucess == 3)) {
                    final Integer[] adid = list.toArray(new Integer[list.size()]);
                    mLWWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                lwWebviewClient.setListAd(adid, adView3, adView4, adView5);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0);
                }

                return;
            }
            // From 8 items all three slots must settle; a failed slot is left out of the index
            // list.
            if (ydListSize >= 8) {
                if (ad3isSucess == 2) {
                    list.add(1);
                }
                if (ad4isSucess == 2) {
                    list.add(4);
                }
                if (ad5isSucess == 2) {
                    list.add(7);
                }
                if ((ad3isSucess == 2 || ad3isSucess == 3) && (ad4isSucess == 2 || ad4isSucess == 3) && (ad5isSucess == 2 || ad5isSucess == 3)) {
                    final Integer[] adid = list.toArray(new Integer[list.size()]);
                    mLWWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                lwWebviewClient.setListAd(adid, adView3, adView4, adView5);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0);

                }
            }
        }
    }

    private void setAdHeight(View adView) {
        if (adView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams;
            layoutParams = (RelativeLayout.LayoutParams) adView3.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(this, 100);
            adView.setLayoutParams(layoutParams);
        } else if (adView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams;
            layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(this, 100);
            adView.setLayoutParams(layoutParams);
        } else if (adView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams;
            layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(this, 100);
            adView.setLayoutParams(layoutParams);
        } else if (adView.getLayoutParams() instanceof GridLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams;
            layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(this, 100);
            adView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Loads the first list ad slot. The slot id comes from the page URL: one family for the first
     * URL marker, the news family for URLs containing "ini-h5/news"; any other URL returns with no
     * request.
     */
    private void loadAd3() {
        // Marked as in progress before the id check, so setListAd sees this slot as pending from
        // here on.
        ad3isSucess = 1;
        String adId = "";

        if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("yidianzixun.com")) {
            adId = "zhixin_yidiannews_AD3";
        } else if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("ini-h5/news")) {
            adId = "zhixin_news_APP_AD3";
        }
        if (TextUtils.isEmpty(adId)) return;

        NiuAdEngine.getAdsManger().loadAd(this, adId, new AdListener() {
            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
                // A failed load still counts as settled, so setListAd can go ahead without this
                // slot.
                ad3isSucess = 3;
                setListAd();
            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                // A null result is treated as a failure.
                if (adInfo != null) {
                    ad3isSucess = 2;
                    adView3 = adInfo.getAdView();
                } else {
                    ad3isSucess = 3;
                }
                // Resizes the image inside the returned view to the width measured from the page
                // before setListAd passes the view on.
                setAdImageWidth(adView3);
                setListAd();
            }

            @Override
            public void adClose(AdInfo adInfo) {
                Log.d("dongWeb", "adClose ");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                Log.d("dongWeb", "adClicked ");
            }

            @Override
            public void adExposed(AdInfo adInfo) {
                Log.d("dongWeb", "adExposed ");
            }


            @Override
            public void adSkipped(AdInfo adInfo) {
                // Skip, status and video events are handed to the shared helper together with this
                // listener.
                AdListenerHelper.adSkipped(this, adInfo);
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                AdListenerHelper.onADStatusChanged(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(AdInfo adInfo) {
                AdListenerHelper.onAdVideoComplete(this, adInfo);
            }

        });
    }

    /**
     * Sets the width of the img_one child to listImageAdWidth. The child's layout params must be
     * RelativeLayout params; a null view, a missing child or null params are skipped.
     */
    private void setAdImageWidth(View adView) {

        if (adView != null) {
            View img_one = adView.findViewById(R.id.img_one);
            if (img_one != null) {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) img_one.getLayoutParams();
                if (p != null) {
                    p.width = listImageAdWidth;
                    img_one.setLayoutParams(p);
                }
            }
        }


    }

    /**
     * Same flow as loadAd3 for the second list slot, tracked in ad4isSucess and adView4.
     */
    private void loadAd4() {
        ad4isSucess = 1;
        String adId = "";
        if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("yidianzixun.com")) {
            adId = "zhixin_yidiannews_AD4";
        } else if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("ini-h5/news")) {
            adId = "zhixin_news_APP_AD4";
        }
        if (TextUtils.isEmpty(adId)) return;

        NiuAdEngine.getAdsManger().loadAd(this, adId, new AdListener() {
            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
                ad4isSucess = 3;
                setListAd();
            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                if (adInfo != null) {
                    ad4isSucess = 2;
                    adView4 = adInfo.getAdView();
                } else {
                    ad4isSucess = 3;
                }
                setAdImageWidth(adView4);
                setListAd();
            }

            @Override
            public void adClose(AdInfo adInfo) {
                Log.d("dongWeb", "adClose ");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                Log.d("dongWeb", "adClicked ");
            }

            @Override
            public void adExposed(AdInfo adInfo) {
                Log.d("dongWeb", "adExposed ");
            }


            @Override
            public void adSkipped(AdInfo adInfo) {
                AdListenerHelper.adSkipped(this, adInfo);
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                AdListenerHelper.onADStatusChanged(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(AdInfo adInfo) {
                AdListenerHelper.onAdVideoComplete(this, adInfo);
            }

        });
    }

    /**
     * Same flow for the third list slot, tracked in ad5isSucess and adView5.
     */
    private void loadAd5() {
        ad5isSucess = 1;
        String adId = "";
        if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("yidianzixun.com")) {
            adId = "zhixin_yidiannews_AD5";
        } else if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("ini-h5/news")) {
            adId = "zhixin_news_APP_AD5";
        }
        if (TextUtils.isEmpty(adId)) return;

        NiuAdEngine.getAdsManger().loadAd(this, adId, new AdListener() {
            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
                ad5isSucess = 3;
                setListAd();
            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                if (adInfo != null) {
                    ad5isSucess = 2;
                    adView5 = adInfo.getAdView();
                } else {
                    ad5isSucess = 3;
                }
                setAdImageWidth(adView5);
                setListAd();

            }

            @Override
            public void adClose(AdInfo adInfo) {
                Log.d("dongWeb", "adClose ");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                Log.d("dongWeb", "adClicked ");
            }

            @Override
            public void adExposed(AdInfo adInfo) {
                Log.d("dongWeb", "adExposed ");
            }


            @Override
            public void adSkipped(AdInfo adInfo) {
                AdListenerHelper.adSkipped(this, adInfo);
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                AdListenerHelper.onADStatusChanged(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(AdInfo adInfo) {
                AdListenerHelper.onAdVideoComplete(this, adInfo);
            }

        });
    }

    /**
     * Loads the inline ad once the recommend element exists, with the same URL rules as the list
     * slots. It keeps no state and ignores errors; a loaded view goes to the web view client's
     * addView when the client exists.
     */
    private void loadAd1() {

        String adId = "";
        if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("yidianzixun.com")) {
            adId = "zhixin_yidiannews_AD1";
        } else if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("ini-h5/news")) {
            adId = "zhixin_news_APP_AD1";
        }
        if (TextUtils.isEmpty(adId)) return;
        NiuAdEngine.getAdsManger().loadAd(this, adId, new AdListener() {
            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                if (adInfo != null && lwWebviewClient != null) {
                    if (lwWebviewClient != null) {
                        lwWebviewClient.addView(adInfo.getAdView());
                    } else {
                        lwWebviewClient.setAdView(adInfo.getAdView());
                    }
                }
            }

            @Override
            public void adClose(AdInfo adInfo) {
                Log.d("dongWeb", "adClose ");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                Log.d("dongWeb", "adClicked ");
            }

            @Override
            public void adExposed(AdInfo adInfo) {
                Log.d("dongWeb", "adExposed ");
            }

            @Override
            public void adSkipped(AdInfo adInfo) {
                AdListenerHelper.adSkipped(this, adInfo);
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                AdListenerHelper.onADStatusChanged(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(AdInfo adInfo) {
                AdListenerHelper.onAdVideoComplete(this, adInfo);
            }
        });
    }

    /**
     * Loads the bottom ad with the same URL rules. If the client reports isAd2Finished the view is
     * added at once; otherwise it is passed to setAdBottomView instead.
     */
    private void loadAd2() {
        String adId = "";
        if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("yidianzixun.com")) {
            adId = "zhixin_yidiannews_AD2";
        } else if (!TextUtils.isEmpty(webPageEntity.url) && webPageEntity.url.contains("ini-h5/news")) {
            adId = "zhixin_news_APP_AD2";
        }
        if (TextUtils.isEmpty(adId)) return;
        NiuAdEngine.getAdsManger().loadAd(this, adId, new AdListener() {
            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                if (adInfo != null && lwWebviewClient != null) {
                    if (lwWebviewClient.isAd2Finished) {
                        lwWebviewClient.addBottomView(adInfo.getAdView());
                    } else {
                        lwWebviewClient.setAdBottomView(adInfo.getAdView());
                    }
                }
            }

            @Override
            public void adClose(AdInfo adInfo) {
                Log.d("dongWeb", "adClose ");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                Log.d("dongWeb", "adClicked ");
            }

            @Override
            public void adExposed(AdInfo adInfo) {
                Log.d("dongWeb", "adExposed ");
            }

            @Override
            public void adSkipped(AdInfo adInfo) {
                AdListenerHelper.adSkipped(this, adInfo);
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                AdListenerHelper.onADStatusChanged(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(AdInfo adInfo) {
                AdListenerHelper.onAdVideoComplete(this, adInfo);
            }
        });
    }

    /**
     * Places an ad view under the first h2 of the left-wrapper element. Nothing happens for a null
     * view or below API 19.
     */
    public void addView(View adView) {
        if (adView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The script walks the heading's offsetParent chain to sum its page offset and shows
            // alerts along the way; the callback places the ad after the script finishes, whatever
            // it returns.
            mLWWebView.evaluateJavascript("javaScript: " + "function getAdPosition() {\nalert(\"start\")\n var elem = document.getElementsByClassName(\"left-wrapper\")[0].getElementsByTagName('h2')[0]\nalert(\"error\")\n  var elemDis = elem['offsetTop']\nalert(elemDis)\n  elem = elem.offsetParent\n  while (elem) {\n    console.log(elemDis)\n    elemDis += elem[\"offsetTop\"]\n    elem = elem.offsetParent\n    console.log(elem)\n  }\n\nalert(elemDis)\n  return   elemDis};" + "getAdPosition()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                    // The ad is shifted 86 dp down inside the web view, and the heading's top
                    // margin is set to 116 px so the page text moves below it.
                    adView.setTranslationY(DensityUtils.dpToPxFloat(getApplicationContext(), Float.parseFloat("86")));
                    mLWWebView.addView(adView);
                    mLWWebView.loadUrl("javaScript: function setAdHeight(height) {\n" +
                            "        var advertisement = document.getElementsByClassName(\"left-wrapper\")[0].getElementsByTagName('h2')[0];\n" +
                            "        advertisement.style.marginTop=height+\"px\";\n" +
                            "    }; setAdHeight(116);");
                }
            });
        }

    }

    /**
     * The analytics agent is paused first, then the page end event is sent.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        pauseStatistic();
    }

    /**
     * The analytics agent resumes first, then the page start event is sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        resumeStatistic();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View getNoNetView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback is given to the base activity before super.onCreate, so it is already set
        // during that call.
        setBack(back);
        super.onCreate(savedInstanceState);
        // Reset here; setBottomOptionView below sets it again when the share bar is shown.
        isBottomOptionView = false;
        if (webPageEntity != null) {
            // Style flags apply in order: the read style, then full screen or blue style, then
            // explicit resource ids. A later step overwrites an earlier one, so a non-zero
            // titleColor wins over the white title of the blue style.
            if (webPageEntity.isUserRead) {
                StatusBarColorUtils.setStatusBarColor(this);
                StatusBarColorUtils.setColor(this, getResources().getColor(R.color.color_1E9DFF), 0);
                StatusBarUtils.setStatusBarMode(this, true, false);
                webBar.setBackgroundColor(getResources().getColor(R.color.color_1E9DFF));
                mTitleTv.setTextColor(getResources().getColor(R.color.white));
            }

            if (webPageEntity.isFullScreen) {
                StatusBarUtils.setStatusBarMode(this, true, true);
                mTitleTv.setTextColor(getResources().getColor(R.color.color_262626));
                mLeftIv.setImageResource(R.mipmap.water_back);
            } else if (webPageEntity.isBlueStyle) {
                StatusBarColorUtils.setColor(this, getResources().getColor(R.color.color_1E9DFF), 0);
                StatusBarUtils.setStatusBarMode(this, true, false);
                webBar.setBackgroundColor(getResources().getColor(R.color.color_1E9DFF));
                mTitleTv.setTextColor(getResources().getColor(R.color.white));
                mLeftIv.setImageResource(R.mipmap.icon_back_white);
            }

            // Zero means unset for each of these resource id fields.
            if (webPageEntity.titleColor != 0) {
                mTitleTv.setTextColor(getResources().getColor(webPageEntity.titleColor));
            }

            if (webPageEntity.titleBarColor != 0) {
                webBar.setBackgroundColor(getResources().getColor(webPageEntity.titleBarColor));
            }

            if (webPageEntity.backImg != 0) {
                mLeftIv.setImageResource(webPageEntity.backImg);
            }

            if (webPageEntity.statusColor != 0) {
                StatusBarColorUtils.setColor(this, getResources().getColor(webPageEntity.statusColor), 0);
            }
        }

        // The width callback accepts only positive values; the dp value from the page is converted
        // to pixels for setAdImageWidth.
        mCommonJSInterface = new CommonJSInterface(this, mLWWebView);
        mCommonJSInterface.setJsCallback(new JsCallback() {
            @Override
            public void onGetWidth(int width) {
                if (width > 0) {
                    listImageAdWidth = DisplayUtil.dip2px(WebpageActivity.this, width);
                }
            }
        });
        xiaoManInterface = new XiaoManInterface(this, mLWWebView, webPageEntity.url);
        // "native" and "android" are the object names page scripts see; the width probe depends on
        // "native".
        mLWWebView.addJavascriptInterface(mCommonJSInterface, "native");
        mLWWebView.addJavascriptInterface(xiaoManInterface, "android");

        setBottomOptionView();

        // Without a network the user gets a toast, but setup has already finished and the page is
        // not stopped.
        if (!XNNetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(getResources().getString(R.string.current_network_exception_please_check_netwrok_hint));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls, such as in setBottomOptionView, see
        // the new extras.
        setIntent(intent);
    }

    @Override
    public int getDefaultVideoId() {
        return -1;
    }


    @Override
    public void exit(boolean isBackPressed) {
        super.exit(isBackPressed);
        // Records the news detail click only for pages that showed the share bar.
        if (isBottomOptionView) {
            NPStatisticHelper.newsdetailClick("1");
        }
    }

    @Override
    public void goBackFinsh(boolean isRenderError) {
        super.goBackFinsh(isRenderError);
        // The back event is sent after the base class has handled the back step.
        backStatistic(isRenderError);
    }

    @Override
    public void downloadApk(String url) {
        super.downloadApk(url);
        // Built with the application context so the download is not tied to this activity.
        DownloadParameter parameter = new DownloadParameter.Builder(getApplicationContext(), url).build();
        ApkDownloadManager.startDownload(parameter);
    }

    /**
     * Pins fontScale to 1 on every call so the system font size setting does not resize this
     * screen's text.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onFinish(String url) {

    }


    /**
     * Shows the bottom share bar for news pages. It needs a URL containing "ini-h5/news", an
     * intent, the web_page_bottom layout and a serializable informationBean extra; if any of these
     * is missing the bar stays as it was.
     */
    public void setBottomOptionView() {
        if (TextUtils.isEmpty(webPageEntity.url) || !webPageEntity.url.contains("ini-h5/news")) {
            return;
        }
        if (getIntent() == null) return;
        LinearLayout bottomOption = (LinearLayout) findViewById(R.id.web_page_bottom);
        InformationBean informationBean = (InformationBean) getIntent().getSerializableExtra("informationBean");
        if (!(bottomOption == null || informationBean == null)) {
            isBottomOptionView = true;
            WebBottomShareLayout shareLayout = new WebBottomShareLayout(this);
            shareLayout.setInfoBean(informationBean);
            bottomOption.setVisibility(View.VISIBLE);
            // Cleared first so a repeat call does not stack a second share layout.
            bottomOption.removeAllViews();
            bottomOption.addView(shareLayout);
        }
    }
}
