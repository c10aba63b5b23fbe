/*
 * Requests ads for slots 3 and 4 of a news page in a WebView and inserts each returned view at an
 * offset the page's JavaScript supplies. requestAd checks the activity, WebView, slot name and
 * mini-h5 marker, then loads the ad on the UI thread with a ListAdLoadCallback. That callback's
 * runnable measures the view, records it in adViewMap and queues its entity in adEntities.
 * showNextAd takes queued entities one at a time, asks the page for a position and moves on to the
 * next entity once a view is placed. refreshAdLayout moves stored views when the page sends new
 * offsets, using the activity held weakly through setActivity.
 */
package com.pelvivel.jk.weather.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.JsLoadListAdService;
import com.pelvivel.jk.weather.webPage.activity.JsAdConfig;
import com.pelvivel.jk.weather.webPage.activity.JSAdEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdManager;
import unnamed.DensityUtils;
import unnamed.PopupBuilder;

@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdServiceImpl implements JsLoadListAdService {
    public static final String MINI_H5_MARKER = "mini-h5";
    public String url;
    public WebView webView;

    // 已加载完成、等待插入页面的广告
    public volatile List<JSAdEntity> adEntities = new ArrayList<>();
    /**
     * The activity is held weakly, and each get is followed by a null check before it is used.
     */
    public WeakReference<Activity> activityRef = null;
    /**
     * Keys are element names like "news-ad-3", the same ids the page receives in insertAdView
     * calls.
     */
    public HashMap<String, View> adViewMap = new HashMap<>();

    @Override
    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    @Override
    public void setActivity(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleUrl(@NonNull String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
    }

    public void loadThirdAd(Activity activity, WebView webView, String url) {
        // 广告位,在 js 中处理 第 3 个AD 位置
        String position = "zhixin_weatherhot_newsAD3";
        // getAdIndex maps this position to index "3".
        requestAd(activity, webView, url, position);
    }

    private void loadFourthAd(Activity activity, WebView webView, String url) {
        // 广告位,在 js 中处理 第 4 个AD 位置
        String position = "zhixin_weatherhot_newsAD4";
        requestAd(activity, webView, url, position);
    }

    private void loadOtherAd(Activity activity, WebView webView, String url) {
    }

    private void requestAd(Activity activity, WebView webView, String url, String position) {
        if (activity == null || webView == null) {
            return;
        }

        if (TextUtils.isEmpty(position)) {
            return;
        }

        // url is used here without an empty check, so it must be non-null; loadAd checks the
        // marker again on the entity.
        if (!url.contains(MINI_H5_MARKER)) {
            return;
        }
        final JSAdEntity entity = new JSAdEntity();
        entity.activity = activity;
        entity.webView = webView;
        entity.url = url;
        entity.position = position;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd(entity);
            }
        });
    }

    private void loadAd(final JSAdEntity entity) {
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.url)) {
            return;
        }
        if (!entity.url.contains(MINI_H5_MARKER)) {
            return;
        }
        final String adIndex = getAdIndex(entity.position);

        PopupBuilder builder = new PopupBuilder()
                .setActivity(entity.activity)
                .setTitle(entity.position);
        // The callback keeps this service, the entity and the index, so the loaded view can be
        // queued here later.
        AdManager.getInstance().loadAd(builder, new ListAdLoadCallback(this, entity, adIndex));

    }

    // 依次把已加载完成的广告插入页面
    public void showNextAd() {
        // Each call removes one entity from the head of the queue and tries to insert it; a placed
        // view calls showNextAd again, so the queue empties in order of arrival.
        if (adEntities == null) {
            return;
        }
        if (adEntities.size() <= 0) {
            return;
        }
        // The entity is removed before the script runs, so one that the page declines (result
        // "null") is dropped and not retried.
        final JSAdEntity nextEntity = adEntities.remove(0);
        if (nextEntity == null) {
            return;
        }
        if (nextEntity.webView == null) {
            return;
        }

        try {
            // The contract is the same as the single-ad service: the page gets the index, width
            // and height as quoted strings and answers with the slot's top offset in dp.
            nextEntity.webView.evaluateJavascript("javascript:insertAdView('news-ad-" + nextEntity.adIndex + "', '" + nextEntity.adWidth + "', '" + nextEntity.adHeight + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if ("null".equals(value) || TextUtils.isEmpty(value)) {
                        return;
                    }
                    Log.w("dkk", "------->>>> value = " + value + " news-ad-" + nextEntity.position);
                    if (nextEntity.adView == null || nextEntity == null) {
                        return;
                    }
                    if (nextEntity.activity == null || nextEntity.webView == null) {
                        return;
                    }
                    // This layout subtracts 20 dp instead of 5: a returned "300" puts the view at
                    // dp2px(280).
                    float currentY = DensityUtils.dp2px(nextEntity.activity, Float.parseFloat(value) - 20);
                    nextEntity.adView.setTranslationY(currentY);
                    nextEntity.webView.addView(nextEntity.adView);

                    // Only a placed view continues the chain; an empty result or a missing
                    // activity leaves later entries queued until the next showNextAd call.
                    showNextAd();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is package-private so ListAdViewRunnable can measure views with UNSPECIFIED specs
     * before reading their natural size.
     */
    View measureViewOf(View childView) {
        childView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));

        return childView;
    }

    @Override
    public void setWebView(@NonNull WebView webView) {
        this.webView = webView;
    }

    @Override
    public void refreshAdLayout(@Nullable List<JsAdConfig> configs) {
        if (adViewMap == null) {
            return;
        }

        if (configs == null) {
            return;
        }
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateLayout(configs);
            }
        });
    }

    /**
     * Expects activityRef to be set; refreshAdLayout checks that before posting this call.
     */
    private void updateLayout(List<JsAdConfig> configs) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            for (JsAdConfig config : configs) {
                View childView = adViewMap.get(config.key);
                if (childView != null && webView != null) {
                    if (!"null".equals(config.key) && !TextUtils.isEmpty(config.key)) {
                        webView.removeView(childView);
                        // This uses the same 20 dp adjustment as showNextAd, so a refreshed offset
                        // puts the view where the first insert would have.
                        float currentY = DensityUtils.dp2px(activity, Float.parseFloat(config.value) - 20);
                        childView.setTranslationY(currentY);
                        webView.addView(childView);
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告位对应的序号,用于 js 中的 news-ad-序号
     */
    private String getAdIndex(String position) {
        String index = "";
        // Only slots 3 and 4 are known; any other position gives an empty index and the name
        // "news-ad-".
        if ("zhixin_weatherhot_newsAD3".equals(position)) {
            index = "3";
        } else if ("zhixin_weatherhot_newsAD4".equals(position)) {
            index = "4";
        }
        return index;
    }

    @Override
    public void init(Context context) {

    }
}
