package com.pelvivel.jk.weather.modules.flash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.quatatec.deskpushuikit.utils.SkipAppPageActionManager;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdManager;
import unnamed.PopupBuilder;

/**
 * Hot-start splash: shown over the app when it comes back from the background. It shows the
 * "back to app" splash ad and closes when the ad closes, fails, or after MAX_SHOW_TIME; the page
 * below (usually MainActivity) is then visible again. A page asked for by a desk card or its link
 * (pageIntentKey) goes on to MainActivity, which opens it on its hot start.
 */
public class FlashHotActivity extends AppCompatActivity {
    public static final String AD_POSITION = "zhixin_appback";
    /**
     * Longest the splash may stay, in ms, whatever the ad does.
     */
    public static final long MAX_SHOW_TIME = 5000;

    public FrameLayout flAdsLayout;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable mCloseRunnable = this::close;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flAdsLayout = new FrameLayout(this);
        setContentView(flAdsLayout);
        mHandler.postDelayed(mCloseRunnable, MAX_SHOW_TIME);
        loadAd();
    }

    private void loadAd() {
        PopupBuilder request = new PopupBuilder()
                .setActivity(this)
                .setContainer(flAdsLayout)
                .setPosition(AD_POSITION);
        AdManager.getInstance().loadAd(request, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                if (adInfo == null) {
                    close();
                }
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                close();
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                close();
            }

            @Override
            public void onAdLoaded(AdInfo2 adInfo) {
                AdListenerDefaults.onAdLoaded(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(AdInfo2 adInfo) {
                AdListenerDefaults.onAdVideoComplete(this, adInfo);
            }

            @Override
            public void onAdSkipped(AdInfo2 adInfo) {
                AdListenerDefaults.onAdSkipped(this, adInfo);
            }
        });
    }

    private void close() {
        mHandler.removeCallbacks(mCloseRunnable);
        if (!isFinishing()) {
            String pageIntentKey = getIntent().getStringExtra(SkipAppPageActionManager.DATA_KEY);
            if (!TextUtils.isEmpty(pageIntentKey)) {
                startActivity(new Intent(this, MainActivity.class).putExtra("start_mode", "start_hot")
                        .putExtra(SkipAppPageActionManager.DATA_KEY, pageIntentKey));
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The splash cannot be skipped with the back key.
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
