/*
 * Static helpers for CSJ feed ads, self-rendered interstitials and template interstitials. Each
 * builds an AdSlot and loads it through a TTAdNative with a listener wrapper. Feed ads use the
 * shared AdNativeManage instance; interstitial requests create a new TTAdNative from the given
 * context. Template interstitials share static state. A request resets mHasDismissAd and
 * renderTemplateSuccess. showTemplateInteractionAd shows mTTNativeExpressAd only when
 * renderTemplateSuccess is true, mHasDismissAd is false and the ad is non-null.
 * destroyTemplateInteractionAd releases the ad.
 */
package com.pelvivel.jk.weather.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import c.p.a.a.a.a.CSJFeedListener;
import c.p.a.a.a.a.CSJInteractionListener;
import c.p.a.a.a.a.CSJNativeListener;
import c.p.a.a.a.a.CSJExpressInteractionListener;
import c.p.a.a.a.a.CSJDownloadListener;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pelvivel.jk.weather.ad.listener.CSJListener;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.quatatec.adengine.config.TTAdManagerHolder;

/**
 * 穿山甲广告助手类
 */
public class CSJAdsHelper {
    public static final String TAG = "CSJAdsHelper";
    public static long startTime = 0;
    public static boolean mHasShowDownloadActive = false;
    // 插屏广告
    public static TTInteractionAd sTTInteractionAd;
    /**
     * This class only reads this ad and clears it to null in destroyTemplateInteractionAd; it
     * never assigns a new ad here.
     */
    public static TTNativeExpressAd mTTNativeExpressAd;
    //相关回调信息
    public static boolean mHasDismissAd;
    public static boolean renderTemplateSuccess;//谨防广告过期 模板渲染

    /**
     * 请求信息流广告
     *
     * @param context
     * @param adPositionId
     * @param adsListener
     */
    public static void requestAd(Context context, String adPositionId, CommAdsListener adsListener) {
        // Asks for a single feed ad with an accepted image size of 640x320.
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(adPositionId) //广告位id
                .setSupportDeepLink(true) //支持deeplink
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)//请求广告数量
                .build();

        // The application context is passed so that the shared manager is not tied to the caller's
        // Activity.
        TTAdNative adNativeManage = AdNativeManage.getInstance(context.getApplicationContext());
        adNativeManage.loadFeedAd(adslot, new CSJFeedListener(adsListener));
    }

    /**
     * 加载插屏广告，目前只处理 template(模板插屏广告) 类型
     */
    public static void requestInteractionAd(@NonNull Context context, @NonNull String positionid, @NonNull String type
            , CommAdsListener adsListener, CSJListener listener) {
        // Only "template" is handled. Any other type does nothing and neither listener is called.
        switch (type) {
            case "template":// template(模板插屏广告)
                requestTemplateInteractionAd(context, positionid, adsListener, listener);
                break;
        }
    }

    /**
     * 穿山甲：自渲染插屏广告
     *
     * @param context
     * @param codeID
     * @param adsListener
     */
    public static void requestNativeInteractionAd(Context context, String codeID, int width, int height,
                                                  CommAdsListener adsListener) {
        // 广告请求参数
        AdSlot adslot  = new AdSlot.Builder()
                .setCodeId(codeID)//广告位的id
                .setSupportDeepLink(true)//支持deeplink
                .setImageAcceptedSize(width, height)//图片的宽高
                .setNativeAdType(2)
                .build();

        // Unlike requestAd, this creates a new TTAdNative on every call, and the caller picks the
        // image size.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        mTTAdNative.loadNativeAd(adslot , new CSJNativeListener(adsListener));
    }

    /**
     * 说明：模板插屏广告类型
     */
    public static void requestTemplateInteractionAd(Context context,String code_id,CommAdsListener mController
            ,CSJListener listener){
        // Both flags are cleared at the start of each request. A show call made before the new ad
        // has rendered therefore returns false instead of showing an earlier ad.
        mHasDismissAd = false;
        renderTemplateSuccess = false;
        // The template is rendered at 320x320 dp, while the source image accepted is 640x320.
        AdSlot version2AdSlot = new AdSlot.Builder()
                .setCodeId(code_id)//广告ID
                .setSupportDeepLink(true)
                .setAdCount(1)//广告数量
                .setExpressViewAcceptedSize(320, 320)//期望渲染模板的尺寸，单位dp
                .setImageAcceptedSize(640, 320)//广告原始尺寸
                .build();

        TTAdManager ttAdManager = TTAdManagerHolder.get();

        // 创建TTAdNative对象，用于调用广告请求接口
        TTAdNative mTTFullAdNative  = ttAdManager.createAdNative(context);
        mTTFullAdNative.loadInteractionExpressAd(version2AdSlot, new CSJInteractionListener(mController, listener));
    }

    /**
     * 显示插屏广告
     *
     * @param mActivity activity
     */
    public static boolean showTemplateInteractionAd(Activity mActivity) {
        // The guards run in order: dismissed, then not rendered, then no ad. Each returns false.
        // True means only that showInteractionExpressAd returned without throwing; an exception is
        // logged and also gives false.
        try {
            if(mHasDismissAd){
                LogUtils.e(TAG, "CSJAdsHelper->showTemplateInteractionAd():要显示的插屏广告已经销毁");
                return false;
            }
            if(!renderTemplateSuccess){
                LogUtils.e(TAG, "CSJAdsHelper->showTemplateInteractionAd():要显示的插屏广告还没渲染完成，不能显示");
                return false;
            }
            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.showInteractionExpressAd(mActivity);
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("dkk","显示插屏广告异常");
        }
        return false;
    }

    /**
     * The ad is destroyed and then set to null. Later show calls then return false at the null
     * check, and a second destroy does nothing.
     */
    public static void destroyTemplateInteractionAd(){
        try{
            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.destroy();
                mTTNativeExpressAd = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("dkk", "销毁插屏广告异常");
        }
    }

    // --------------公共------------------
    public static void bindAdListener(TTNativeExpressAd ad, CSJListener listener) {
        // The interaction listener is always attached. Every other interaction type returns here
        // without a download listener.
        ad.setExpressInteractionListener(new CSJExpressInteractionListener(listener));
        // 只有下载类广告才设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new CSJDownloadListener());
    }
}
