/*
 * Inserts native ad views into a WebView showing a news page, placing each one where the page's
 * JavaScript makes room. loadNewsAd records the current activity and WebView and asks AdManager
 * for the first slot. When a view arrives, it is measured, stored in viewMap under its element
 * name and passed to insertAdView, which calls the page's insertAdView function and moves the view
 * to the returned offset. A placed first ad, a success without a view or a load error can chain to
 * the second slot through loadSecondAd. refreshAdLayout later moves stored views to offsets from
 * the page, and onAdClose removes both the placeholder and the view.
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.JsLoadAdService;
import com.pelvivel.jk.weather.webPage.activity.JsAdConfig;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.webPage.activity.JSAdEntity;

import java.util.HashMap;
import java.util.List;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.DensityUtils;
import unnamed.LogUtils2;
import unnamed.PopupBuilder;

@Route(path = "/AppMou/webPage/JsLoadAdService")
public class JsLoadAdServiceImpl implements JsLoadAdService {
    public static final String MINI_H5_MARKER = "mini-h5";
    public Activity activity = null;
    /**
     * Maps element names such as "news-ad-1" to the ad view inserted for them; refreshAdLayout
     * looks views up by the keys the page sends.
     */
    public HashMap<String, View> viewMap = new HashMap<>();
    public WebView webView = null;

    @Override
    public void loadNewsAd(@NonNull Activity activity, @NonNull WebView webView, @NonNull String url) {
        // The destroy observer is registered only when the activity changes, which includes the
        // first call, when no activity is held yet.
        if (this.activity != activity) {
            releaseOnDestroy(activity);
        }
        this.activity = activity;
        this.webView = webView;

        final JSAdEntity entity = new JSAdEntity();
        entity.activity = activity;
        entity.webView = webView;
        entity.url = url;
        // This is the first slot; getAdIndex maps it to "1", and hasNext true lets a later result
        // chain to the second slot.
        entity.position = "zhixin_news_AD1";
        entity.hasNext = true;

        // The ad request is made on the activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd(entity);
            }
        });
    }

    private void releaseOnDestroy(final Activity target) {
        // Without a Lifecycle no observer can be attached, so the fields keep their references
        // until another activity replaces them.
        if (!(target instanceof LifecycleOwner)) {
            return;
        }
        ((LifecycleOwner) target).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The check activity == target keeps a destroyed older activity from clearing state
            // that already belongs to a newer one.
            if (event == Lifecycle.Event.ON_DESTROY && activity == target) {
                activity = null;
                webView = null;
                viewMap.clear();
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
        // Ads are requested only for page URLs that contain the mini-h5 marker; other pages get
        // nothing.
        if (!entity.url.contains(MINI_H5_MARKER)) {
            return;
        }
        // The index is computed once, so the map key, the JavaScript element id and the close
        // handler all use the same value.
        final String adIndex = getAdIndex(entity.position);

        PopupBuilder builder = new PopupBuilder()
                .setActivity(entity.activity)
                .setTitle(entity.position);
        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 infoAd) {
                View view = infoAd.getAdView();
                // A success without a view is handled like a failure: the second slot is tried
                // instead.
                if (view != null) {
                    if (entity != null) {
                        MainApp.post(new Runnable() {
                            @Override
                            public void run() {
                                if (viewMap != null) {
                                    String name = "news-ad-" + adIndex;
                                    viewMap.put(name, view);
                                }
                                // The view is measured before it is attached, so its natural pixel
                                // size can be sent to the page to reserve space.
                                measureView(view);

                                int width = view.getMeasuredWidth();
                                int height = view.getMeasuredHeight();
                                LogUtils2.e("dkk", "=====>>>> width x height = " + width + " x " + height);

                                insertAdView(entity, view, adIndex, width, height);
                            }
                        });
                    }
                } else {
                    if (entity != null && entity.hasSecondAd()) {
                        loadSecondAd(entity.activity, entity.webView, entity.url, false);
                    }
                }
            }

            @Override
            public void onAdClicked(AdInfo2 infoAd) {
            }

            @Override
            public void onAdClose(AdInfo2 infoAd) {
                // Closing removes both the page placeholder and the native view, using the same
                // index as the insert.
                removeAdView(entity, adIndex, infoAd.getAdView());
            }

            @Override
            public void onAdError(AdInfo2 infoAd, int error, String message) {
                if (entity != null && entity.hasSecondAd()) {
                    Log.w("dkk", "------->>>> 加载失败广告");
                    loadSecondAd(entity.activity, entity.webView, entity.url, false);
                }
            }

            @Override
            public void onAdExposed(AdInfo2 infoAd) {

            }
        });

    }

    /**
     * Both specs are UNSPECIFIED with size 0, so the view takes whatever size its content wants;
     * the same view is returned.
     */
    private View measureView(View childView) {
        childView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));

        return childView;
    }

    /**
     * The shared activity and webView are reassigned here without the lifecycle observer that
     * loadNewsAd sets up. Every caller in this class passes hasNext false for the second slot.
     */
    private void loadSecondAd(Activity activity, WebView webView, String url, boolean hasNext) {
        Log.w("dkk", "------->>>> 加载第二个广告");
        this.activity = activity;
        this.webView = webView;

        final JSAdEntity entity = new JSAdEntity();
        entity.activity = activity;
        entity.webView = webView;
        entity.url = url;
        entity.position = "zhixin_news_AD2";
        entity.hasNext = hasNext;

        MainApp.post(() -> loadAd(entity));
    }

    @Override
    public void refreshAdLayout(@Nullable  List<JsAdConfig> configs) {
        // Each guard returns silently, so nothing is repositioned until loadNewsAd has recorded an
        // activity.
        if (viewMap == null) {
            return;
        }

        if (configs == null) {
            return;
        }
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

    private void updateLayout(List<JsAdConfig> configs) {
        try {
            for (JsAdConfig config : configs) {
                if (config == null) {
                    continue;
                }
                // Each config pairs an element key with a vertical offset in dp from the page;
                // keys with no stored view are skipped.
                View childView = viewMap.get(config.key);
                if (childView != null && webView != null) {
                    // This key check is reached only for a key that found a view; a literal "null"
                    // or empty key there stops the whole loop instead of skipping one entry.
                    if (!"null".equals(config.key) && !TextUtils.isEmpty(config.key)) {
                        Log.w("dkk","------->>>> updateLayout "+config.key+" = "+config.value);
                        // The view is detached, moved and attached again, and 5 dp are subtracted
                        // first, so a value of "200" becomes dp2px(195).
                        webView.removeView(childView);
                        float currentY = DensityUtils.dp2px(activity, Float.parseFloat(config.value) - 5);
                        childView.setTranslationY(currentY);
                        webView.addView(childView);
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // A non-numeric value makes parseFloat throw NumberFormatException, which lands here
            // and abandons the remaining configs.
            e.printStackTrace();
        }
    }

    public void removeAdView(final JSAdEntity entity, @Nullable final String adIndex, final View adView) {
        if (entity == null) {
            return;
        }
        WebView webView = entity.webView;
        if (webView == null) {
            return;
        }
        try {
            // The page removes its placeholder first; the native view is removed only in the
            // callback, after the script has run.
            webView.evaluateJavascript("javascript:deleteAdView('news-ad-" + adIndex + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (adView == null) {
                        return;
                    }
                    entity.webView.removeView(adView);
                    adView.setVisibility(View.GONE);
                    entity.webView.requestLayout();
                    entity.webView.invalidate();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 插入广告
     */
    public void insertAdView(final JSAdEntity entity, final View adView, @Nullable final String adIndex, final int width, final int height) {
        if (entity == null) {
            return;
        }
        WebView webView = entity.webView;
        if (webView == null) {
            return;
        }
        try {
            // Width and height are passed as quoted strings, for example insertAdView('news-ad-1',
            // '320', '180'), and the script's result is read as the slot's top offset in dp.
            webView.evaluateJavascript("javascript:insertAdView('news-ad-" + adIndex + "', '" + width + "', '" + height + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // evaluateJavascript delivers a JSON-encoded result, so a script that returns
                    // null or undefined arrives as the text "null" and the ad is not placed.
                    if ("null".equals(value) || TextUtils.isEmpty(value)) {
                        return;
                    }
                    Log.w("dkk", "------->>>> value = " + value + " news-ad-" + adIndex);
                    if (adView == null || entity == null) {
                        return;
                    }
                    if (entity.activity == null || entity.webView == null) {
                        return;
                    }
                    // This is the same 5 dp adjustment as updateLayout: a returned "120" puts the
                    // view at dp2px(115) pixels below the WebView's top.
                    float currentY = DensityUtils.dp2px(entity.activity, Float.parseFloat(value) - 5);
                    adView.setTranslationY(currentY);
                    entity.webView.addView(adView);

                    // The second slot is requested only after the first ad is placed, so the two
                    // slots load one after the other.
                    if (entity != null && entity.hasSecondAd()) {
                        loadSecondAd(entity.activity, entity.webView, entity.url, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告位对应的序号,用于 js 中的 news-ad-序号
     */
    private String getAdIndex(String position) {
        // An unknown position returns an empty index, which gives the element name "news-ad-".
        String index = "";
        if ("zhixin_news_AD1".equals(position)) {
            index = "1";
        } else if ("zhixin_news_AD2".equals(position)) {
            index = "2";
        }
        return index;
    }

    @Override
    public void init(Context context) {

    }
}
