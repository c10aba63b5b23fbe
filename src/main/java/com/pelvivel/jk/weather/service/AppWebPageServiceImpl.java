/*
 * Implements the app-side service that a web page module calls through ARouter. It forwards share
 * requests, status-bar styling and MobclickAgent page sessions, launches web pages, and loads up
 * to five ad placements into the page. init must run first: it stores the context and fetches a
 * WebPageService, which the ad code uses to place views. openImagePreview picks a loader by index.
 * Indices 1 and 2 hand a finished view straight to WebPageService. Indices 3, 4 and 5 fill three
 * list slots with shared status and view fields, and refreshAdList combines these slots into one
 * setListAd call. Every loader returns early unless the URL contains the one news host that maps
 * to a placement title.
 */
package com.pelvivel.jk.weather.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppWebPageService;
import com.common.webviewservice.WebPageService;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.ranking.RankingShareActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.DensityUtils;
import app.router.ARouterNavigator;
import unnamed.PopupBuilder;
import unnamed.StatusBarUtils;
import unnamed.WindowUtils;

/**
 * The route path registers this class with ARouter, so other modules can look the service up by
 * path instead of by class.
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
public class AppWebPageServiceImpl implements AppWebPageService {

    /**
     * Set by init and read by onGetWidth and the MobclickAgent calls, so those calls need init to
     * have run first.
     */
    public Context context;
    public boolean loaded;
    /**
     * Fetched in init; openImagePreview and the ad callbacks call into it without a null check.
     */
    public WebPageService webPageService;
    /**
     * Views for list slot types 1, 4 and 7, filled by loadAd3, loadAd4 and loadAd5 in that order;
     * all three are passed to every setListAd call.
     */
    public View firstAdView, secondAdView, thirdAdView;
    /**
     * Taken from the most recent openImagePreview call and read by refreshAdList to pick one, two or three
     * slots.
     */
    public int adCount;
    /**
     * A slot status changes only when its loader starts or its callback fires, so values carry
     * over between openImagePreview calls.
     */
    public int firstAdStatus = 0;// 0 创建前  1 创建  2成功  3失败
    public int secondAdStatus = 0;
    public int thirdAdStatus = 0;
    /**
     * Pixel width applied to each list ad's image; it starts at 110 dp, and onGetWidth replaces
     * it, so the new width only reaches ads whose load finishes after the update.
     */
    public int imageWidth = DensityUtils.dp2px(MainApp.getContext(), 110);

    /**
     * Maps the eight air-quality and typhoon page keys to Chinese display labels; other keys give
     * null, and a null key throws NullPointerException from the string switch.
     */
    private String getDisplayName(String key) {
        String s = null;
        switch (key) {
            case "aqi_page":
                s = "AQI指数页面展示";
                break;
            case "pm2.5_page":
                s = "PM2.5页面展示";
                break;
            case "pm10_page":
                s = "PM10页面展示";
                break;
            case "so2_page":
                s = "SO2页面展示";
                break;
            case "no2_page":
                s = "NO2页面展示";
                break;
            case "co_page":
                s = "CO页面展示";
                break;
            case "o3_page":
                s = "O3页面展示";
                break;
            case "typhoon_page":
                s = "台风页面展示";
                break;
        }
        return s;
    }

    /**
     * Builds an ordered list of the slot types that loaded and sends it to WebPageService with all
     * three views. For example, adCount 6 with the first slot at 2 and the second at 3 sends [1]
     * once the second callback runs.
     */
    private void refreshAdList() {
        // Zero or negative counts skip the refresh; this includes the default before any
        // openImagePreview call.
        if (adCount <= 0) {
            return;
        }
        List<Integer> adTypes = new ArrayList<>();
        // With 1 to 4 ads only the first slot counts, and the list is sent on every call, even
        // while that slot is still loading.
        if (adCount >= 1 && adCount < 5) {
            //1个广告的情况
            if (firstAdStatus == 2) {
                adTypes.add(1);
            }
            // The array is sized to the list, so toArray fills it in place; a first slot that has
            // not succeeded yields an empty array.
            Integer[] adTypeOrder = new Integer[adTypes.size()];
            webPageService.setListAd(adTypes.toArray(adTypeOrder), firstAdView, secondAdView, thirdAdView);
        }
        if (adCount >= 5 && adCount < 8) {
            //2个广告的情况
            if (firstAdStatus == 2) {
                adTypes.add(1);
            }
            if (secondAdStatus == 2) {
                adTypes.add(4);
            }
            // A slot still at 0 or 1 holds the call back. A loader that returns early for an empty
            // URL or an unmatched host leaves its slot at 1, so no list is sent for that page.
            if ((firstAdStatus == 2 || firstAdStatus == 3)
                    && (secondAdStatus == 2 || secondAdStatus == 3)) {
                Integer[] adTypeOrder = new Integer[adTypes.size()];
                webPageService.setListAd(adTypes.toArray(adTypeOrder), firstAdView, secondAdView, thirdAdView);
            }
        }
        // With 8 or more ads the send waits until all three slots are 2 or 3; only the successful
        // ones appear, in the order 1, 4, 7.
        if (adCount >= 8) {
            //3个广告的情况
            if (firstAdStatus == 2) {
                adTypes.add(1);
            }
            if (secondAdStatus == 2) {
                adTypes.add(4);
            }
            if (thirdAdStatus == 2) {
                adTypes.add(7);
            }
            if ((firstAdStatus == 2 || firstAdStatus == 3)
                    && (secondAdStatus == 2 || secondAdStatus == 3)
                    && (thirdAdStatus == 2 || thirdAdStatus == 3)) {
                Integer[] adTypeOrder = new Integer[adTypes.size()];
                webPageService.setListAd(adTypes.toArray(adTypeOrder), firstAdView, secondAdView, thirdAdView);
            }
        }
    }

    /**
     * Maps page keys to back-event keys; lifedetail gives typhoon_show, the same value getShowKey
     * returns for it, newsdetail maps to itself, and unknown keys give null.
     */
    private String getBackKey(String key) {
        String s = null;
        switch (key) {
            case "aqi_page":
                s = "aqi_back";
                break;
            case "pm2.5_page":
                s = "pm2.5_back";
                break;
            case "pm10_page":
                s = "pm10_back";
                break;
            case "so2_page":
                s = "so2_back";
                break;
            case "no2_page":
                s = "no2_back";
                break;
            case "co_page":
                s = "co_back";
                break;
            case "o3_page":
                s = "o3_back";
                break;
            case "typhoon_page":
                s = "typhoon_back";
                break;
            case "lifedetail":
                s = "typhoon_show";
                break;
            case "newsdetail":
                s = "newsdetail";
                break;
        }
        return s;
    }

    /**
     * Return labels for the same eight keys as getDisplayName; other keys give null.
     */
    private String getReturnTitle(String key) {
        String s = null;
        switch (key) {
            case "aqi_page":
                s = "AQI指数页面返回";
                break;
            case "pm2.5_page":
                s = "PM2.5页面返回";
                break;
            case "pm10_page":
                s = "PM10页面返回";
                break;
            case "so2_page":
                s = "SO2页面返回";
                break;
            case "no2_page":
                s = "NO2页面返回";
                break;
            case "co_page":
                s = "CO页面返回";
                break;
            case "o3_page":
                s = "O3页面返回";
                break;
            case "typhoon_page":
                s = "台风页面返回";
                break;
        }
        return s;
    }

    /**
     * Show-event keys; typhoon_page and lifedetail both give typhoon_show, and unknown keys give
     * null.
     */
    private String getShowKey(String key) {
        String s = null;
        switch (key) {
            case "aqi_page":
                s = "aqi_show";
                break;
            case "pm2.5_page":
                s = "pm2.5_show";
                break;
            case "pm10_page":
                s = "pm10_show";
                break;
            case "so2_page":
                s = "so2_show";
                break;
            case "no2_page":
                s = "no2_show";
                break;
            case "co_page":
                s = "co_show";
                break;
            case "o3_page":
                s = "o3_show";
                break;
            case "typhoon_page":
            case "lifedetail":
                s = "typhoon_show";
                break;
            case "newsdetail":
                s = "newsdetail";
                break;
        }
        return s;
    }

    @Override
    public void shareBitmap(@Nullable String rankingId) {
        // Delegates to the ranking share screen with the id as given, including null.
        RankingShareActivity.start(rankingId);
    }

    /**
     * Must run before openImagePreview, reportPageEnter and reportPageLeave. They use the fetched WebPageService and the
     * stored context.
     */
    @Override
    public void init(Context context) {
        this.context = context;
        // For a provider route, ARouter's navigation returns the service instance, which is cast
        // here to WebPageService.
        webPageService = (WebPageService) ARouter.getInstance().build("/webpagenew/WebPageService").navigation(context);
    }

    @Override
    public void openImagePreview(final Activity activity, final int adIndex, int adCount, final String url) {
        // Setting the activity first makes the later addAdView, addBottomView and setListAd calls
        // act on this page.
        webPageService.setActivity(activity);
        // Stored on the calling thread before the load is queued, so refreshAdList sees the new
        // count in any later callback.
        this.adCount = adCount;
        // Loader dispatch runs on the activity's UI thread; indices outside 1 to 5 load nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (adIndex == 1) {
                    loadAd1(activity, url);
                } else if (adIndex == 2) {
                    loadAd2(activity, url);
                } else if (adIndex == 3) {
                    loadAd3(activity, url);
                } else if (adIndex == 4) {
                    loadAd4(activity, url);
                } else if (adIndex == 5) {
                    loadAd5(activity, url);
                }
            }
        });
    }

    private void loadAd5(Activity activity, String url) {
        // Marked as created before any check, so an early return leaves the third slot at 1 and
        // blocks the three-slot send in refreshAdList.
        thirdAdStatus = 1;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = "";
        // Only URLs containing the matched news host get a placement title; the ini-h5/news branch
        // also leaves the title empty, so such pages load nothing here.
        if (url.contains("yidianzixun.com")) {
            title = "zhixin_yidiannews_AD5";
        } else if (url.contains("ini-h5/news")) {
            title = "";
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        PopupBuilder builder = new PopupBuilder().setActivity(activity).setTitle(title);
        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 ad) {
                // A null ad is recorded as 3, so refreshAdList can still stop waiting on this
                // slot.
                if (ad != null) {
                    thirdAdStatus = 2;
                    thirdAdView = ad.getAdView();
                } else {
                    thirdAdStatus = 3;
                }
                // Runs even when the ad is null; it then resizes whatever view an earlier load
                // left in the slot, or does nothing if there is none.
                applyImageWidth(thirdAdView);
                refreshAdList();
            }

            @Override
            public void onAdClicked(AdInfo2 ad) {
            }

            @Override
            public void onAdClose(AdInfo2 ad) {
            }

            @Override
            public void onAdError(AdInfo2 ad, int code, String msg) {
                // Errors also settle the slot at 3, so a failed third ad does not hold back the
                // other two.
                thirdAdStatus = 3;
                refreshAdList();
            }

            @Override
            public void onAdExposed(AdInfo2 ad) {
            }
        });
    }

    private void loadAd4(Activity activity, String url) {
        // Same flow as loadAd5, but for the second slot, which refreshAdList reports as type 4.
        secondAdStatus = 1;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = "";
        if (url.contains("yidianzixun.com")) {
            title = "zhixin_yidiannews_AD4";
        } else if (url.contains("ini-h5/news")) {
            title = "";
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        PopupBuilder builder = new PopupBuilder().setActivity(activity).setTitle(title);
        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 ad) {
                if (ad != null) {
                    secondAdStatus = 2;
                    // The view is stored before refreshAdList runs, so the setListAd call below
                    // already carries it.
                    secondAdView = ad.getAdView();
                } else {
                    secondAdStatus = 3;
                }
                applyImageWidth(secondAdView);
                refreshAdList();
            }

            @Override
            public void onAdClicked(AdInfo2 ad) {
            }

            @Override
            public void onAdClose(AdInfo2 ad) {
            }

            @Override
            public void onAdError(AdInfo2 ad, int code, String msg) {
                // An error settles the second slot, so the two-slot and three-slot checks can go
                // ahead.
                secondAdStatus = 3;
                refreshAdList();
            }

            @Override
            public void onAdExposed(AdInfo2 ad) {
            }
        });
    }

    private void loadAd3(Activity activity, String url) {
        // Same flow as loadAd5, but for the first slot, which refreshAdList reports as type 1 and
        // which alone decides the one-ad case.
        firstAdStatus = 1;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = "";
        if (url.contains("yidianzixun.com")) {
            title = "zhixin_yidiannews_AD3";
        } else if (url.contains("ini-h5/news")) {
            title = "";
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        PopupBuilder builder = new PopupBuilder().setActivity(activity).setTitle(title);
        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 ad) {
                if (ad != null) {
                    firstAdStatus = 2;
                    firstAdView = ad.getAdView();
                } else {
                    firstAdStatus = 3;
                }
                applyImageWidth(firstAdView);
                refreshAdList();
            }

            @Override
            public void onAdClicked(AdInfo2 ad) {
            }

            @Override
            public void onAdClose(AdInfo2 ad) {
            }

            @Override
            public void onAdError(AdInfo2 ad, int code, String msg) {
                // Recording the failure lets refreshAdList send a list without type 1.
                firstAdStatus = 3;
                refreshAdList();
            }

            @Override
            public void onAdExposed(AdInfo2 ad) {
            }
        });
    }


    /**
     * Unlike loadAd3 to loadAd5, no status is kept here: a loaded view goes straight to the page's
     * bottom area, and errors are ignored.
     */
    private void loadAd2(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = "";
        if (url.contains("yidianzixun.com")) {
            title = "zhixin_yidiannews_AD2";
        } else if (url.contains("ini-h5/news")) {
            title = "";
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        PopupBuilder builder = new PopupBuilder().setActivity(activity).setTitle(title);
        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 ad) {
                if (ad != null) {

                    // Each success adds another view; nothing removes an earlier one.
                    webPageService.addBottomView(ad.getAdView());
                }
            }

            @Override
            public void onAdClicked(AdInfo2 ad) {
            }

            @Override
            public void onAdClose(AdInfo2 ad) {
            }

            @Override
            public void onAdError(AdInfo2 ad, int code, String msg) {

            }

            @Override
            public void onAdExposed(AdInfo2 ad) {
            }
        });
    }

    /**
     * Hands a loaded view to addAdView with no status tracking; a failure or a null ad leaves the
     * page unchanged.
     */
    private void loadAd1(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = "";
        if (url.contains("yidianzixun.com")) {
            title = "zhixin_yidiannews_AD1";
        } else if (url.contains("ini-h5/news")) {
            title = "";
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        PopupBuilder builder = new PopupBuilder().setActivity(activity).setTitle(title);
        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 ad) {
                if (ad != null) {
                    webPageService.addAdView(ad.getAdView());
                }

            }

            @Override
            public void onAdClicked(AdInfo2 ad) {
            }

            @Override
            public void onAdClose(AdInfo2 ad) {
            }

            @Override
            public void onAdError(AdInfo2 ad, int code, String msg) {

            }

            @Override
            public void onAdExposed(AdInfo2 ad) {
            }
        });
    }

    @Override
    public void setStatusBarStyle(Activity activity, int mode) {
        // Mode 0 also calls WindowUtils.configure before the white status bar setup that mode 2
        // repeats; mode 1 only changes the mode flags, and any other value changes nothing.
        if (mode == 0) {
            WindowUtils.configure(activity);
            StatusBarUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.white), 0);
            StatusBarUtils.setStatusBarMode(activity, true, false);
        } else if (mode == 1) {
            StatusBarUtils.setStatusBarMode(activity, true, true);
        } else if (mode == 2) {
            StatusBarUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.white), 0);
            StatusBarUtils.setStatusBarMode(activity, true, false);
        }
    }

    @Override
    public void reportPageSwitch(String pageTitle, String pageUrl, boolean isLoaded) {
        if (!TextUtils.isEmpty(pageTitle)) {
            TextUtils.isEmpty(pageUrl);
        }
    }

    /**
     * Forwards to MobclickAgent session tracking with the context stored by init. Each call should
     * pair with reportPageLeave.
     */
    @Override
    public void reportPageEnter(String pageName, String pageUrl) {
        // Uses the stored context rather than the page's own.
        MobclickAgent.onResume(context);
        if (!TextUtils.isEmpty(pageName)) {
            TextUtils.isEmpty(pageUrl);
        }
    }

    /**
     * Pairs with reportPageEnter so MobclickAgent can close the session.
     */
    @Override
    public void reportPageLeave(String pageName, String pageUrl) {
        MobclickAgent.onPause(context);
        if (!TextUtils.isEmpty(pageName)) {
            TextUtils.isEmpty(pageUrl);
        }
    }

    @Override
    public void showBottomInfo(View view, String pageName, String pageUrl) {
        if (TextUtils.isEmpty(pageName)
                || !TextUtils.isEmpty(pageUrl)) {
            return;
        }

    }

    @Override
    public void showPageInfo(@Nullable String key, @Nullable String value) {

    }

    @Override
    public void loadUrl(@Nullable String pageUrl) {

    }

    @Override
    public void onGetWidth(int width) {
        if (width > 0) {
            imageWidth = DensityUtils.dp2px(context, width);
        }
    }

    /**
     * Sets the width of the img_one child in pixels; a missing view, child or layout params leaves
     * the ad untouched. The cast throws ClassCastException if the child's params are not
     * RelativeLayout ones.
     */
    private void applyImageWidth(View adView) {
        if (adView != null) {
            View imageView = adView.findViewById(R.id.img_one);
            if (imageView != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = imageWidth;
                    imageView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    private void applyAdHeight(View adView) {

        if (adView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) firstAdView.getLayoutParams();
            lp.height = DensityUtils.dipToPixels(context, 100);
            adView.setLayoutParams(lp);
        } else if (adView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            lp.height = DensityUtils.dipToPixels(context, 100);
            adView.setLayoutParams(lp);
        } else if (adView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            lp.height = DensityUtils.dipToPixels(context, 100);
            adView.setLayoutParams(lp);
        } else if (adView.getLayoutParams() instanceof GridLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            lp.height = DensityUtils.dipToPixels(context, 100);
            adView.setLayoutParams(lp);
        }
    }

    @Override
    public void setBottomVisible(boolean isVisiblity) {
    }

    @Nullable
    @Override
    public String getWebUrl() {
        return "";
    }

    @Override
    public void openWebPage(@Nullable Context context, @Nullable String pageUrl) {
        // The extras carry an empty title, the URL as passed (null included) and two style flags,
        // and the bundle goes to the web page activity route through ARouterNavigator.
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url", pageUrl);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        ARouterNavigator.navigateWithExtras(context, "/webpagenew/webpageactivity", bundle);

    }
}
