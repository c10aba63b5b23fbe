/*
 * Loads, tracks and shows interstitial ads from the openadsdk, using public static state that all
 * calls share. requestNativeInteractionAd loads native ads for a slot and passes non-empty lists
 * to the caller. bindAdListener attaches listeners to an express ad. Its render callbacks set
 * renderTemplateSuccess, and its click and dismiss callbacks set mHasDismissAd.
 * showTemplateInteractionAd checks both flags before it shows mTTNativeExpressAd. The express ad
 * must therefore be stored in mTTNativeExpressAd, bound and rendered before it can be shown.
 * destroyTemplateInteractionAd releases it.
 */
package com.quatatec.adengine.helps;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quatatec.adengine.config.TTAdManagerHolder;
import com.pelvivel.jk.weather.ad.listener.CSJListener;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;

import java.util.List;

import unnamed.Logger;

/**
 * @desc: 穿山甲业务管理
 */
public class CSJAdsHelper {

    public static final String TAG = "CSJAdsHelper";

    /**
     * Set by the first onDownloadActive callback so the download-progress message is logged only
     * once. No method here sets it back to false, so the message appears once per process.
     */
    public static boolean mHasShowDownloadActive = false;
    /**
     * True only when the latest render callback from bindAdListener reported success.
     * showTemplateInteractionAd refuses to show the ad while this is false.
     */
    public static boolean renderTemplateSuccess = false;
    /**
     * Reference time for the render-duration logs. For example, with startTime 1000 and a render
     * result at 1350, the log shows 350. Nothing in this class assigns it, so at 0 the log shows
     * the raw current time.
     */
    public static long startTime = 0;
    /**
     * Set by a click or a dismiss. No method here clears it, so once it is true every later call
     * to showTemplateInteractionAd returns false.
     */
    public static boolean mHasDismissAd = false;//实时判断当前插屏是否已销毁

    //穿山甲广告模板对象
    public static TTNativeExpressAd mTTNativeExpressAd;

    //穿山甲插屏广告对象
    public static TTInteractionAd sTTInteractionAd;

    /**
     * 销毁插屏广告
     */
    public static void destroyTemplateInteractionAd() {
        // Destroys the ad and clears the reference, so a later show fails its null check. If
        // destroy throws, the exception is logged and swallowed, and the reference is left set.
        try {
            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.destroy();
                mTTNativeExpressAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.w("dkk", "销毁插屏广告异常");
        }
    }

    /**
     * 模板渲染插屏广告
     */
    public static boolean showTemplateInteractionAd(Activity mContext) {

        // The checks run in order: dismissed, then not yet rendered, then no ad. True is returned
        // only after showInteractionExpressAd returns without throwing. Any exception yields
        // false.
        try {
            if (mHasDismissAd) {
                Logger.i(TAG, "CSJAdsHelper->showTemplateInteractionAd():要显示的插屏广告已经销毁");
                return false;
            }
            if (!renderTemplateSuccess) {
                Logger.i(TAG, "CSJAdsHelper->showTemplateInteractionAd():要显示的插屏广告还没渲染完成，不能显示");
                return false;
            }

            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.showInteractionExpressAd(mContext);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.w("dkk", "显示插屏广告异常");
        }

        return false;
    }


    /**
     * 功能描述：加载插屏广告
     *
     * @param context
     * @param csjPosId
     * @param width
     * @param height
     */
    public static void requestNativeInteractionAd(Context context, String csjPosId, int width, int height,
                                                  CommAdsListener commAdsListener) {

        // Native ad type 2 uses the caller's width and height as the accepted image size, and deep
        // links are allowed.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(csjPosId)//广告ID
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setNativeAdType(2)//插屏类型
                .build();

        // A new TTAdNative is created from the shared holder for each load. Nothing is stored, so
        // the caller receives the ads only through commAdsListener.
        TTAdManagerHolder.get().createAdNative(context).loadNativeAd(slot, new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                if (commAdsListener != null) {
                    commAdsListener.onError(code, message);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // Null or empty results go to onError with code 444 instead of onSuccess, so
                // onSuccess always receives at least one ad.
                if (list == null || list.size() == 0) {

                    if (commAdsListener != null) {
                        commAdsListener.onError(444, "暂无广告");
                    }
                    return;
                }

                if (commAdsListener != null) {
                    commAdsListener.onSuccess(list);
                }
            }
        });
    }

    /**
     * 功能描述：绑定插屏广告监听
     *
     * @param ad
     * @param csjListener
     */
    public static void bindAdListener(TTNativeExpressAd ad, CSJListener csjListener) {
        // Each callback updates the shared flags before it forwards to csjListener, so the flags
        // are already current when the caller is notified.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Logger.i(TAG, "广告被点击");
                // A click counts as a dismissal: after it, showTemplateInteractionAd returns
                // false.
                mHasDismissAd = true;

                if (csjListener != null) {
                    csjListener.onAdClicked(view, type);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.i(TAG, "广告展示");

                if (csjListener != null) {
                    csjListener.onAdShow(view, type);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Logs the time elapsed since startTime, then marks rendering as failed so the ad
                // cannot be shown until a later success.
                Logger.i(TAG, "render fail:" + (System.currentTimeMillis() - startTime));
                Logger.i(TAG, msg + " code:" + code);
                renderTemplateSuccess = false;


                if (csjListener != null) {
                    csjListener.onRenderFail(view, msg, code);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Logger.i(TAG, "render suc:" + (System.currentTimeMillis() - startTime));
                Logger.i(TAG, "渲染成功");
                renderTemplateSuccess = true;

                if (csjListener != null) {
                    csjListener.onRenderSuccess(view, width, height);
                }
            }

            @Override
            public void onAdDismiss() {
                Logger.i(TAG, "广告关闭");
                mHasDismissAd = true;

                if (csjListener != null) {
                    csjListener.onAdDismiss();
                }
            }
        });
        // 只有下载类广告才监听下载状态
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        // The download callbacks only log. The first onDownloadActive in the process sets
        // mHasShowDownloadActive, so later progress calls log nothing.
        ad.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Logger.i(TAG, "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.i(TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Logger.i(TAG, "点击安装");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.i(TAG, "下载暂停，点击继续");
            }

            @Override
            public void onIdle() {
                Logger.i(TAG, "点击开始下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Logger.i(TAG, "安装完成，点击图片打开");
            }
        });
    }

    /**
     * A CSJListener that stores a position id and does nothing in any of its five callbacks.
     */
    private static class InteractionCSJListener implements CSJListener {

        public String adPositoinId = "";

        public InteractionCSJListener(String adPositoinId) {
            this.adPositoinId = adPositoinId;
        }

        @Override
        public void onAdShow(View view, int type) {

        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {

        }

        @Override
        public void onRenderFail(View view, String msg, int code) {

        }

        @Override
        public void onAdClicked(View view, int type) {

        }

        @Override
        public void onAdDismiss() {

        }

    }
}
