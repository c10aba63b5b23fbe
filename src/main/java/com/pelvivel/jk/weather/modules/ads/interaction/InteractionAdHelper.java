package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * The home page's interstitial: loads one native ad from CSJ or YLH, keeps it for InteractionDialog
 * and shows the dialog with it.
 */
public class InteractionAdHelper {
    public static final String HOME_INSERT = "home_insert";
    private static volatile InteractionAdHelper instance;
    private TTNativeAd homeTtNativeAd;
    private NativeUnifiedADData homeNativeUnifiedADData;

    public static InteractionAdHelper getInstance() {
        if (instance == null) {
            synchronized (InteractionAdHelper.class) {
                if (instance == null) {
                    instance = new InteractionAdHelper();
                }
            }
        }
        return instance;
    }

    public TTNativeAd getHomeTtNativeAd() {
        return homeTtNativeAd;
    }

    public NativeUnifiedADData getHomeNativeUnifiedADData() {
        return homeNativeUnifiedADData;
    }

    public void resetHomeNativeUnifiedADData() {
        homeNativeUnifiedADData = null;
    }

    public void requestCsjHomeInteractionAd(Activity activity, String interactionAdStyle) {
        AdSlot slot = new AdSlot.Builder().setCodeId(HOME_INSERT).setSupportDeepLink(true).setNativeAdType(2).build();
        AdNativeManage.getInstance(activity).loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    homeTtNativeAd = ads.get(0);
                    show(activity, "csj", interactionAdStyle);
                }
            }
        });
    }

    public void requestYlhHomeInteractionAd(Activity activity, String interactionAdStyle) {
        new NativeUnifiedAD(activity, GlobalConstant.YouLiangHui_ADS_appId, HOME_INSERT, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                if (ads != null && !ads.isEmpty()) {
                    homeNativeUnifiedADData = ads.get(0);
                    show(activity, "ylh", interactionAdStyle);
                }
            }

            @Override
            public void onNoAD(AdError error) {
            }
        }).loadData(1);
    }

    private void show(Activity activity, String source, String style) {
        if (!activity.isFinishing()) {
            new InteractionDialog(activity, source, style, HOME_INSERT, "home_page", "", R.style.dialog_style).show();
        }
    }
}
