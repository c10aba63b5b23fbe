/*
 * Hosts a web page in a WebView and connects it to three ARouter services for ads, page actions
 * and reporting. onCreate hands the AdCallBack to the base activity, resolves the services, styles
 * the title bar from webPageEntity, and registers two JavaScript bridges. Page script calls the
 * callback, which parses sizes and layout JSON and forwards them to the ad services or to
 * loadAdView. Ad views passed to addAdView, setListAd and addBottomView are attached through
 * lwWebviewClient on the UI thread. onResume, onPause and goBackFinsh report page enter, leave and
 * switch with the entity's page ids.
 */
package com.pelvivel.webpage.web.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.empty.JkStatusView;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.common.webviewservice.AppWebPageService;
import com.common.webviewservice.ad.JsLoadAdService;
import com.common.webviewservice.ad.JsLoadListAdService;
import com.pelvivel.jk.weather.webPage.activity.JsAdConfig;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.webpage.jsbridge.AdCallBack;
import com.pelvivel.webpage.jsbridge.CommonJSInterface;
import com.pelvivel.webpage.jsbridge.JsCallback;
import com.pelvivel.webpage.jsbridge.XiaoManInterface;
import com.pelvivel.webpage.web.LWWebviewClient;
import com.pelvivel.webpage.web.webview.LWWebView;

import java.util.List;

import unnamed.AppLog;
import unnamed.ClickUtils2;
import unnamed.DensityUtils;
import unnamed.JsonUtils2;
import com.quatatec.statusview.StatusViewBuilder;
import unnamed.ToastUtils;

/**
 * Registered under this route so other modules can open the page through ARouter by path.
 */
@Route(path = "/webpagenew/webpageactivity")
public class WebpageActivity extends BaseWebpageActivity {
    /**
     * Assigned in initService and then used without null checks, so initService has to run before
     * any callback or lifecycle hook that reaches it.
     */
    public AppWebPageService mWebPageService;
    /**
     * Substring that the current WebView URL must contain before removeAllViews will clear child
     * views.
     */
    public static final String URL_JIKE = "mini-h5";
    public CommonJSInterface mCommonJSInterface;
    /**
     * Optional service: every use is guarded by a null check, so pages work without it.
     */
    public JsLoadAdService mJSLoadAd;
    public JsLoadListAdService mJSLoadListAd;
    public XiaoManInterface xiaoManInterface;

    /**
     * 单列表返回的YD位置信息
     */
    public String YdListSize = "";
    /**
     * Registered through setBack; page script reaches its methods that are marked as JavaScript
     * interfaces, and the rest are plain Java callbacks.
     */
    public AdCallBack back = new AdCallBack() {

        @Override
        @JavascriptInterface
        public void nativeGoWebpageActvity(Context context, String url) {
            mWebPageService.openWebPage(context, url);
        }

        // The list service is rebound to this activity, WebView and URL on every call, before
        // handleUrl receives the raw data string.
        @Override
        @JavascriptInterface
        public void notifyNewListLoaded(String data) {
            if (mJSLoadListAd == null) {
                return;
            }
            mJSLoadListAd.setActivity(WebpageActivity.this);
            mJSLoadListAd.setWebView(mLWWebView);
            mJSLoadListAd.setUrl(webPageEntity.url);
            mJSLoadListAd.handleUrl(data);
        }

        @Override
        public void exeHotAndInfoJs(LWWebviewClient lwWebviewClient, LWWebView view, String url) {

        }

        @Override
        @JavascriptInterface
        public void removeAllViews() {
            // JavaScript interface calls arrive on a WebView background thread, so the view work
            // is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLWWebView != null) {
                        String url = mLWWebView.getUrl();
                        // Views are cleared only on pages whose URL contains URL_JIKE; other pages
                        // keep their children.
                        if (!url.contains(URL_JIKE)) {
                            return;
                        }
                        AppLog.e("dkk","------->>>> 删除所有广告 <<<<-------");
                        mLWWebView.removeAllViews();
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public void updateLayout(String configData) {
            // If the JSON does not parse, the stack trace is logged and neither service is
            // refreshed; on success both services get the same list.
            List<JsAdConfig> adConfigs = null;
            try {
                adConfigs = JsonUtils2.parseList(configData, JsAdConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (mJSLoadAd != null) {
                mJSLoadAd.refreshAdLayout(adConfigs);
            }
            if (mJSLoadListAd != null) {
                mJSLoadListAd.refreshAdLayout(adConfigs);
            }
        }

        @Override
        @JavascriptInterface
        public void share(String data, String channel) {
            mWebPageService.showPageInfo(data, channel);
        }

        @Override
        @JavascriptInterface
        public void goHotFragment() {
        }

        @Override
        @JavascriptInterface
        public void onNewsLoad() {
            if (mJSLoadAd == null) {
                return;
            }
            mJSLoadAd.loadNewsAd(WebpageActivity.this, mLWWebView, webPageEntity.url);
        }

        // Each *ElementBorn callback requests one ad type through loadAdView with size 0: type 2
        // here, type 1 for recommendElementBorn.
        @Override
        public void mediaElementBorn() {
            loadAdView(2, 0);
        }

        @Override
        public void recommendElementBorn() {
            loadAdView(1, 0);
        }

        @Override
        public void requestListSize(String sizeInList) {
            // Keeps the raw string sent by the page; it is stored before parsing, so a value that
            // fails to parse is still kept.
            YdListSize = sizeInList;
            try {
                int size = 0;
                // The width measurement is posted before the size is parsed, so it still runs when
                // the size is zero or unparseable.
                mLWWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 图片宽度获取
                        getAdListImageWidth();
                    }
                });
                // Integer.decode also accepts hex and octal forms; text that is not a number
                // throws and lands in the catch below, after the width post.
                size = Integer.decode(YdListSize);
                if (size == 0) {
                    return;
                }
                // Thresholds add up: size 8 loads types 3, 4 and 5, size 5 loads 3 and 4, size 2
                // loads only 3, and size 1 loads nothing.
                if (size > 1 && mLWWebView != null) {
                    loadAdView(3, size);
                }
                if (size > 4 && mLWWebView != null) {
                    loadAdView(4, size);
                }
                if (size > 7 && mLWWebView != null) {
                    loadAdView(5, size);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback is set before super.onCreate, so it is in place before any base-class setup
        // runs.
        setBack(back);
        super.onCreate(savedInstanceState);

        // Services must be resolved before the styling below, which calls setStatusBarStyle on the
        // page service.
        initService();
        // 参数处理
        if (webPageEntity != null) {
            // Status bar style code: 1 for full screen, 2 for blue style, 0 otherwise; full screen
            // wins when both flags are set.
            int backColor = 0;
            if (webPageEntity.isFullScreen) {
                backColor = 1;
            } else if (webPageEntity.isBlueStyle) {
                backColor = 2;
            }

            // Default colours and icons are applied first; any non-zero resource id in the entity
            // then replaces the matching default.
            mTitleTv.setTextColor(getResources().getColor(R.color.color_262626));
            mLeftIv.setImageResource(R.mipmap.water_back_web);
            mCloseButton.setImageResource(R.mipmap.icon_close_web);
            webBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            mWebPageService.setStatusBarStyle(this, backColor);

            if (webPageEntity.titleColor != 0) {
                mTitleTv.setTextColor(getResources().getColor(webPageEntity.titleColor));
            }

            if (webPageEntity.titleBarColor != 0) {
                webBar.setBackgroundColor(getResources().getColor(webPageEntity.titleBarColor));
            }

            if (webPageEntity.backImg != 0) {
                mLeftIv.setImageResource(webPageEntity.backImg);
            }

            if (webPageEntity.closeImg != 0) {
                mCloseButton.setImageResource(webPageEntity.closeImg);
            }

        }


        // CommonJSInterface gets a callback that forwards a measured width to the page service.
        mCommonJSInterface = new CommonJSInterface(this, mLWWebView);
        mCommonJSInterface.setJsCallback(new JsCallback() {
            @Override
            public void onGetWidth(int width) {
                mWebPageService.onGetWidth(width);
            }
        });
        // Both bridge objects receive the same WebView, and page script reaches them by the names
        // passed to addJavascriptInterface: "native" for the first, "android" for the second.
        xiaoManInterface = new XiaoManInterface(this, mLWWebView, webPageEntity.url, webPageEntity.adPosition);
        // 增加JavaScript接口
        mLWWebView.addJavascriptInterface(mCommonJSInterface, "native");
        mLWWebView.addJavascriptInterface(xiaoManInterface, "android");

        setBottomOptionView();
        // Without a connection only a toast is shown; the page setup above has already run.
        if (!XNNetworkUtils.isConnected(this)) {
            ToastUtils.showCenterToast(getString(R.string.gk_network_exception_hint));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the extras of the newest launch.
        setIntent(intent);
    }

    /**
     * Builds a fresh status view on each call, already showing the no-network state.
     */
    private View getNoNetWorkView() {
        JkStatusView jkStatusView = new JkStatusView(this);

        StatusViewBuilder statusViewConfig = new StatusViewBuilder.Builder()
                .setOnErrorRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are dropped; an accepted tap calls isNetworkAvailable.
                        if (ClickUtils2.isFastClick()) {
                            return;
                        }

                        isNetworkAvailable();
                    }
                })
                .build();
        jkStatusView.setConfig(statusViewConfig);
        jkStatusView.showNoNetwork();
        return jkStatusView;
    }

    @Override
    public View getNoNetView() {
        return getNoNetWorkView();
    }

    /**
     * Runs the base download handling first, then passes the same URL to the page service.
     */
    @Override
    public void downloadApk(String url) {
        super.downloadApk(url);
        mWebPageService.loadUrl(url);
    }

    private void initService() {
        // Each service is looked up by its route path and cast to the interface that the rest of
        // the activity uses.
        mWebPageService = (AppWebPageService) ARouter.getInstance().build("/AppMou/webPage/AppWebPageService").navigation();
        mJSLoadAd = (JsLoadAdService) ARouter.getInstance().build("/AppMou/webPage/JsLoadAdService").navigation();
        mJSLoadListAd = (JsLoadListAdService) ARouter.getInstance().build("/AppMou/webPage/JsLoadListAdService").navigation();
    }


    /**
     * Pins fontScale to 1.0 on every call, so the system font size setting does not scale this
     * activity's resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        config.fontScale = 1.0F;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void initData() {
        super.initData();
    }


    /**
     * Returns -1 from this override.
     */
    @Override
    public int getDefaultVideoId() {
        return -1;
    }

    //加载广告
    private void loadAdView(int adType, int size) {
        // The ad type (1 to 5) and list size pass straight to the page service along with the
        // entity URL.
        mWebPageService.openImagePreview(this, adType, size, webPageEntity.url);
    }

    @Override
    public void addAdView(final View view) {
        // Does nothing until lwWebviewClient exists; once it does, the view is handed to it on the
        // UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (lwWebviewClient == null) {
                    return;
                }
                if (lwWebviewClient != null) {
                    lwWebviewClient.addView(view);
                }else {
                    lwWebviewClient.setAdView(view);
                }

            }
        });
    }

    @Override
    public void setListAd(final Integer[] offsets, final View ad1, final View ad2, final View ad3) {
        // Forwards the offsets and up to three ad views to lwWebviewClient on the UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                lwWebviewClient.setListAd(offsets, ad1, ad2, ad3);
            }
        });
    }

    @Override
    public void addBottomView(final View view) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The view is attached at once if ad 2 has finished or YD ad 1 is not open;
                // otherwise it is handed to setAdBottomView instead.
                if (lwWebviewClient.isAd2Finished || !lwWebviewClient.isOpenYDAd1()) {
                    lwWebviewClient.addBottomView(view);
                } else {
                    lwWebviewClient.setAdBottomView(view);
                }

            }
        });
    }

    /**
     * 在页面标题下方添加广告视图
     */
    public void addView(View view) {
        // A null view is ignored, and on devices below KitKat nothing happens, since
        // evaluateJavascript needs API 19.
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            /**
             * 执行js代码计算left-wrapper下h2元素的偏移位置，单位px
             */
            mLWWebView.evaluateJavascript("javaScript: function getAdPosition() {\n" +
                    "alert(\"start\")\n" +
                    " var elem = document.getElementsByClassName(\"left-wrapper\")[0].getElementsByTagName('h2')[0]\n" +
                    "alert(\"error\")\n" +
                    "  var elemDis = elem['offsetTop']\n" +
                    "alert(elemDis)\n" +
                    "  elem = elem.offsetParent\n" +
                    "  while (elem) {\n" +
                    "    console.log(elemDis)\n" +
                    "    elemDis += elem[\"offsetTop\"]\n" +
                    "    elem = elem.offsetParent\n" +
                    "    console.log(elem)\n" +
                    "  }\n" +
                    "\n" +
                    "alert(elemDis)\n" +
                    "  return   elemDis};getAdPosition()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // The value returned by the script is not used; the view is shifted down by a
                    // fixed dp amount converted to pixels.
                    Float f = Float.parseFloat("86");
                    view.setTranslationY(DensityUtils.dip2px(getApplicationContext(), f));
                    mLWWebView.addView(view);
                    // After the view is added, script sets the top margin of the first h2 inside
                    // the first left-wrapper element to a fixed pixel height.
                    mLWWebView.loadUrl("javaScript: function setAdHeight(height) {\n" +
                            "        var advertisement = document.getElementsByClassName(\"left-wrapper\")[0].getElementsByTagName('h2')[0];\n" +
                            "        advertisement.style.marginTop=height+\"px\";\n" +
                            "    }; setAdHeight(116);");
                }
            });
        }
    }


    @Override
    public void goBackFinsh(boolean fromInt) {
        super.goBackFinsh(fromInt);
        // Without an entity, or when either page id is empty, the switch is reported with two
        // empty strings; for example, ids "a" and "" report as "" and "".
        if (webPageEntity == null) {
            mWebPageService.reportPageSwitch("", "", fromInt);
            return;
        }
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            mWebPageService.reportPageSwitch("", "", fromInt);
            return;
        }
        mWebPageService.reportPageSwitch(fromSourcePageId, currentPageId, fromInt);
    }

    @Override
    public void exit(boolean fromCloseBtn) {
        // After the base exit, the close-button flag is passed on to set the bottom view's
        // visibility.
        super.exit(fromCloseBtn);
        mWebPageService.setBottomVisible(fromCloseBtn);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same rule as goBackFinsh: real ids are reported only when both are non-empty.
        if (webPageEntity == null) {
            mWebPageService.reportPageLeave("", "");
            return;
        }
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            mWebPageService.reportPageLeave("", "");
            return;
        }
        mWebPageService.reportPageLeave(fromSourcePageId, currentPageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause, reporting page entry with real ids only when both are present.
        if (webPageEntity == null) {
            mWebPageService.reportPageEnter("", "");
            return;
        }
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            mWebPageService.reportPageEnter("", "");
            return;
        }
        mWebPageService.reportPageEnter(fromSourcePageId, currentPageId);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * The script measures the first img in the first doc-image-small element, using 0 if either is
     * missing, and sends the width through the bridge named "native"; the ValueCallback ignores
     * the script result.
     */
    public void getAdListImageWidth() {
        mLWWebView.evaluateJavascript("javaScript:function getWidth(width){window.native.getWidth(width)\n" +
                "} function getAdWidth() {\n\n" +
                "\n" +
                "     var _parent = document.getElementsByClassName(\"doc-image-small\")\n" +
                "     var _img = _parent && _parent[0] && _parent[0].getElementsByTagName(\"img\")\n" +
                "var w = (_img && _img[0] && _img[0].offsetWidth) || 0\n" +
                "     getWidth(w)\n" +
                "}\n" +
                "getAdWidth()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void setBottomOptionView() {

        // Reads the "infoData" extra, which is null when the intent lacks it, and passes it with
        // the bottom container and page URL to the page service.
        LinearLayout webPageBottom = (LinearLayout) findViewById(R.id.web_page_bottom);
        Intent intent = getIntent();
        String infoData = intent.getStringExtra("infoData");

        mWebPageService.showBottomInfo(webPageBottom, webPageEntity.url, infoData);
    }

    @Override
    public void onFinish(String s) {
    }


}
