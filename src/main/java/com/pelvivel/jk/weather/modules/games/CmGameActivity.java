package com.pelvivel.jk.weather.modules.games;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.config.AppConfigHelper;

/**
 * Game centre: the games page whose address the "cm games" operation config gives (its url),
 * shown full screen. Without a configured address the page closes at once.
 */
public class CmGameActivity extends AppCompatActivity {
    public WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigEntity.AttributeMapBean attributes = AppConfigHelper.getCmGamesAttribute();
        if (attributes == null || TextUtils.isEmpty(attributes.url)) {
            finish();
            return;
        }
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        if (!TextUtils.isEmpty(attributes.name)) {
            setTitle(attributes.name);
        }
        mWebView.loadUrl(attributes.url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
