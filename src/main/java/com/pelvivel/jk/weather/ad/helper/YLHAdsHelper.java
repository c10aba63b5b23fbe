/*
 * Static helpers for YLH ads: a single native feed load, a content batch load, and a template
 * interstitial. The interstitial is one UnifiedInterstitialAD cached in the static fields iad,
 * posId and iadListener. requestTemplateInterstitialAd clears mHasDismissAd, gets an instance
 * through getIAD and starts loading it. showAD or showAsPopup then display that instance, and
 * close closes it. Because the fields are shared, only one interstitial exists at a time, and a
 * request with a different position or listener replaces it.
 */
package com.pelvivel.jk.weather.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import c.p.a.a.a.a.YLHNativeListener;
import c.p.a.a.a.a.YLHContentListener;
import c.p.a.a.a.a.YLHInterstitialListener;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;
import com.pelvivel.jk.weather.ad.listener.InteractionYLHListener;
import com.pelvivel.jk.weather.ad.listener.YLHListener;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.qq.e.ads.contentad.ContentAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;

public class YLHAdsHelper {
    public static final String TAG = "YLHAdsHelper";
    //相关组件  模板插屏
    public static UnifiedInterstitialAD iad;//全屏广告插屏
    public static String posId;
    private static UnifiedInterstitialADListener iadListener;
    public static boolean mHasDismissAd = false;

    /**
     * 请求信息流广告
     */
    public static void requestAd(Context context, String adPositionId, CommAdsListener adsListener) {
        // loadData(1) asks for one ad, and results reach the caller only through the wrapper
        // listener.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, GlobalConstant.YouLiangHui_ADS_appId, adPositionId, new YLHNativeListener(adsListener));
        nativeUnifiedAD.setMaxVideoDuration(60);// 可选，设置视频广告最大播放时长
        nativeUnifiedAD.loadData(1);
    }

    /**
     * 请求信息流广告(获取数据)
     * @param context
     */
    public static void requestData(Context context,int loadNum,int positionType, YLHListener ylhListener){
        ContentAD contentAD = new ContentAD(context, GlobalConstant.YouLiangHui_ADS_appId, "YLH_CONTENT_POSITION_ID", new YLHContentListener(ylhListener));
        // loadNum is passed first and positionType second, the reverse of this method's parameter
        // order.
        contentAD .loadAD(loadNum,positionType,true);
    }

    /**
     * 请求模板插屏广告
     */
    public static void requestTemplateInterstitialAd(@NonNull Activity activity, @NonNull String posId , InteractionYLHListener listener){
        // The flag is reset before loading so that a dismissal of an earlier ad does not block the
        // show calls for this one.
        mHasDismissAd = false;
        //模板插屏
        iad = getIAD(activity, posId, new YLHInterstitialListener(listener));
        iad.loadAD();
    }

    public static UnifiedInterstitialAD getIAD(@NonNull Activity activity, @NonNull String posId, UnifiedInterstitialADListener listener) {
        // For the same position id, the existing instance is returned only while it was built
        // with the same listener.
        if (iad != null && YLHAdsHelper.posId.equals(posId) && iadListener == listener) {
            return iad;
        }
        // The new position id is stored before the old instance is torn down, so the next getIAD
        // call compares against the id of the instance built here.
        YLHAdsHelper.posId = posId;
        if (iad != null) {//切换调用新的接口，这边需要把老的iad 销毁掉
            iad.close();
            iad.destroy();
            iad = null;
        }

        // At this point iad is always null, because it either was null already or was just
        // cleared, so a new instance is always built.
        if (iad == null) {
            iad = new UnifiedInterstitialAD(activity, GlobalConstant.YouLiangHui_ADS_appId, posId, listener);
            // The listener is kept only so the next getIAD call can check by identity whether the
            // instance can be reused.
            iadListener = listener;
        }
        return iad;
    }

    /**
     * Returns false when the ad has been dismissed or no instance exists. Exceptions from show are
     * logged and also give false.
     */
    public static boolean showAD() {
        try{
            if (mHasDismissAd){return false;}
            if (iad != null) {
                iad.show();
                return true;
            }
        }catch (Exception e){
            LogUtils.d(TAG, "YLHAdsHelper->showAD(),Exception:"+e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the same guards and exception handling as showAD, but displays the ad as a popup
     * window.
     */
    public static boolean showAsPopup() {
        try {
            if(mHasDismissAd){return false;}
            if (iad != null) {
                iad.showAsPopupWindow();
                return true;
            }
        }catch (Exception e){
            LogUtils.d(TAG, "YLHAdsHelper->showAsPopup(),Exception:"+e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only closes the instance. iad stays set and mHasDismissAd is left unchanged, so a later
     * showAD still tries to show it.
     */
    public static void close() {
        try {
            if (iad != null) {
                iad.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
