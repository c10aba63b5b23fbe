package com.pelvivel.webpage.web.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.webpage.jsbridge.AdCallBack;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.web.LWWebChromeClient;
import com.pelvivel.webpage.web.LWWebviewClient;
import com.pelvivel.webpage.web.WebViewListener;
import com.pelvivel.webpage.web.webview.LWWebView;

/**
 * Activity that shows one web page (WebPageEntity in the extra "webpage_entity"): a title bar with
 * back and close, the web view, and an empty bottom bar (id web_page_bottom) for the subclass.
 * Without network, or when the page fails, the subclass's getNoNetView() covers the web view.
 * The page reaches the app through the subclass's AdCallBack (JS name "ad") and through
 * "appJsBridge.jsAction(code, params)", which runs JsActionHandler{code}.
 */
public abstract class BaseWebpageActivity extends AppCompatActivity implements WebViewListener, WebCallback {
    public static final String KEY_WEBPAGE_ENTITY = "webpage_entity";
    private static final String[] JS_ACTION_PACKAGES = {
            "com.pelvivel.jk.weather.jsbridge.jsactions.JsActionHandler",
            "com.pelvivel.webpage.jsactions.JsActionHandler"};

    public WebPageEntity webPageEntity;
    public LWWebView mLWWebView;
    public LWWebviewClient lwWebviewClient;
    public RelativeLayout webBar;
    public ImageView mLeftIv;
    public TextView mTitleTv;
    public ImageView mCloseButton;
    public FrameLayout mContentLayout;
    public LinearLayout mBottomLayout;
    public View mNoNetView;
    public AdCallBack mBack;

    public void setBack(AdCallBack back) {
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readEntity(getIntent());
        setContentView(createContentView());
        initData();
    }

    private void readEntity(Intent intent) {
        Object entity = intent == null ? null : intent.getSerializableExtra(KEY_WEBPAGE_ENTITY);
        if (entity instanceof WebPageEntity) {
            webPageEntity = (WebPageEntity) entity;
        } else if (webPageEntity == null) {
            webPageEntity = new WebPageEntity();
            webPageEntity.url = intent == null ? null : intent.getStringExtra("url");
            webPageEntity.title = intent == null ? null : intent.getStringExtra("title");
        }
    }

    private View createContentView() {
        int barHeight = dp(48);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        webBar = new RelativeLayout(this);
        webBar.setBackgroundColor(Color.WHITE);
        mLeftIv = new ImageView(this);
        mLeftIv.setScaleType(ImageView.ScaleType.CENTER);
        mLeftIv.setImageResource(R.mipmap.water_back);
        mLeftIv.setOnClickListener(v -> goBack(false));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        webBar.addView(mLeftIv, leftParams);

        mCloseButton = new ImageView(this);
        mCloseButton.setScaleType(ImageView.ScaleType.CENTER);
        mCloseButton.setImageResource(R.mipmap.icon_close_web);
        mCloseButton.setOnClickListener(v -> exit(false));
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        mLeftIv.setId(View.generateViewId());
        closeParams.addRule(RelativeLayout.RIGHT_OF, mLeftIv.getId());
        webBar.addView(mCloseButton, closeParams);

        mTitleTv = new TextView(this);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleTv.setTextColor(Color.BLACK);
        mTitleTv.setSingleLine(true);
        mTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTv.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        titleParams.leftMargin = barHeight * 2;
        titleParams.rightMargin = barHeight * 2;
        webBar.addView(mTitleTv, titleParams);
        root.addView(webBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        mContentLayout = new FrameLayout(this);
        mLWWebView = new LWWebView(this);
        mContentLayout.addView(mLWWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mContentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        mBottomLayout = new LinearLayout(this);
        mBottomLayout.setId(R.id.web_page_bottom);
        mBottomLayout.setVisibility(View.GONE);
        root.addView(mBottomLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /**
     * Sets up the web view and loads the page.
     */
    public void initData() {
        if (webPageEntity != null) {
            webBar.setVisibility(webPageEntity.isShowTitleBar && !webPageEntity.isFullScreen ? View.VISIBLE : View.GONE);
            if (webPageEntity.showTitle && !TextUtils.isEmpty(webPageEntity.title)) {
                mTitleTv.setText(webPageEntity.title);
            }
        }
        lwWebviewClient = new LWWebviewClient(mLWWebView, this, mBack);
        mLWWebView.setWebViewClient(lwWebviewClient);
        mLWWebView.setWebChromeClient(new LWWebChromeClient(this, this, getDefaultVideoId()));
        mLWWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> downloadApk(url));
        if (mBack != null) {
            mLWWebView.addJavascriptInterface(mBack, "ad");
        }
        mLWWebView.addJavascriptInterface(new JsBridge(), "appJsBridge");
        isNetworkAvailable();
    }

    /**
     * Loads the page when there is a network, else shows getNoNetView().
     */
    public void isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            hideNoNetView();
            if (webPageEntity != null && !TextUtils.isEmpty(webPageEntity.url)) {
                mLWWebView.loadUrl(webPageEntity.url);
            }
        } else {
            showNoNetView();
        }
    }

    private void showNoNetView() {
        if (mNoNetView == null) {
            mNoNetView = getNoNetView();
            if (mNoNetView == null) {
                return;
            }
            mContentLayout.addView(mNoNetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mNoNetView.setVisibility(View.VISIBLE);
    }

    private void hideNoNetView() {
        if (mNoNetView != null) {
            mNoNetView.setVisibility(View.GONE);
        }
    }

    /**
     * View shown instead of the page without network; null shows nothing.
     */
    public View getNoNetView() {
        return null;
    }

    /**
     * Poster of videos in the page; -1 for the default.
     */
    public int getDefaultVideoId() {
        return -1;
    }

    /**
     * A download link was opened in the page; the subclass downloads it.
     */
    public void downloadApk(String url) {
    }

    public void addAdView(View view) {
        runOnUiThread(() -> {
            if (lwWebviewClient != null) {
                lwWebviewClient.addView(view);
            }
        });
    }

    public void setListAd(Integer[] offsets, View ad1, View ad2, View ad3) {
        runOnUiThread(() -> {
            if (lwWebviewClient != null) {
                lwWebviewClient.setListAd(offsets, ad1, ad2, ad3);
            }
        });
    }

    public void addBottomView(View view) {
        runOnUiThread(() -> {
            if (lwWebviewClient != null) {
                lwWebviewClient.addBottomView(view);
            }
        });
    }

    private void goBack(boolean isSystemBack) {
        if (mLWWebView != null && mLWWebView.canGoBack()) {
            mLWWebView.goBack();
        } else {
            goBackFinsh(isSystemBack);
        }
    }

    /**
     * Leaving the page by back (true: the system back key) when there is no page history left.
     */
    public void goBackFinsh(boolean isSystemBack) {
        finish();
    }

    /**
     * Leaving the page by the close button (false) or otherwise at once.
     */
    public void exit(boolean isBackPressed) {
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readEntity(intent);
    }

    @Override
    protected void onDestroy() {
        if (mLWWebView != null) {
            mLWWebView.removeAllViews();
            mLWWebView.destroy();
            mLWWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLoad(WebView webView, int progress) {
    }

    @Override
    public void onSetTitle(WebView webView, String title) {
        if (webPageEntity != null && webPageEntity.showTitle && TextUtils.isEmpty(webPageEntity.title) && title != null
                && !title.startsWith("http")) {
            mTitleTv.setText(title);
        }
    }

    @Override
    public void onError(WebView webView, int errorCode, String description, String failingUrl) {
        showNoNetView();
    }

    @Override
    public void onFinish(String url) {
    }

    @Override
    public void jsCallback(String method, String result) {
        if (TextUtils.isEmpty(method) || mLWWebView == null) {
            return;
        }
        String script = "javascript:" + method + "(" + (result == null ? "" : result) + ")";
        runOnUiThread(() -> {
            if (mLWWebView != null) {
                mLWWebView.loadUrl(script);
            }
        });
    }

    @Override
    public void goHotFragment() {
    }

    @Override
    public void setCurrentPageInfo(JsonObject pageInfo) {
        if (webPageEntity != null && pageInfo != null && pageInfo.has("currentPageId")) {
            webPageEntity.currentPageId = pageInfo.get("currentPageId").getAsString();
        }
    }

    @Override
    public void share(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + " " + url);
        startActivity(Intent.createChooser(intent, title));
    }

    @Override
    public void webviewGoback() {
        runOnUiThread(() -> goBack(false));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * "appJsBridge.jsAction(code, params)": runs JsActionHandler{code} with the JSON params.
     */
    public class JsBridge {
        @JavascriptInterface
        public void jsAction(String code, String params) {
            JsActionInterface action = findAction(code);
            if (action == null) {
                return;
            }
            JsonObject object;
            try {
                object = TextUtils.isEmpty(params) ? new JsonObject() : JsonParser.parseString(params).getAsJsonObject();
            } catch (Exception e) {
                object = new JsonObject();
            }
            JsonObject finalObject = object;
            runOnUiThread(() -> action.deal(finalObject, BaseWebpageActivity.this));
        }

        private JsActionInterface findAction(String code) {
            for (String prefix : JS_ACTION_PACKAGES) {
                try {
                    Object action = Class.forName(prefix + code).newInstance();
                    if (action instanceof JsActionInterface) {
                        return (JsActionInterface) action;
                    }
                } catch (Exception ignored) {
                    // not in this package
                }
            }
            return null;
        }
    }
}
