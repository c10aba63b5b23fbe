/*
 * Wraps two Baidu ad requests as static calls: requestData loads content-feed data through
 * NativeCPUManager, and requestAd loads feed ads through BaiduNative. Each call builds a new SDK
 * object with an anonymous listener. That listener logs each SDK callback and forwards it to the
 * caller's listener, and skips the forward when the caller's listener is null. Null or empty
 * results never reach the caller as a success. They are routed to the no-ad or error callback with
 * code 444. Nothing is kept between calls, so each request stands alone.
 */
package com.quatatec.adengine.helps;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.pelvivel.jk.weather.ad.listener.BaiduListener;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;

import java.util.List;

import unnamed.Logger;

/**
 * @desc: 百度广告业务管理
 */
public class BDAdsHelper {

    /**
     * Log tag shared by every log line in this class, whether written through android Log or
     * Logger.
     */
    public static final String TAG = "dkk";

    /**
     * 请求百度广告
     *
     * @param baiduListener 广告回调
     */
    public static void requestData(Activity activity, int pageNo, int pageSize, final BaiduListener baiduListener) {
        // A new manager is created on each call and is not stored, so callbacks reach only the
        // listener passed to this call. The request parameters and timeout are set after
        // construction, and loadAd sends the request last.
        NativeCPUManager mCpuManager = new NativeCPUManager(activity, "", new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdError(String reason, int code) {
                Log.w(TAG, "onAdError reason:" + reason);
                if (baiduListener != null) {
                    baiduListener.onAdError(reason, code);
                }
            }

            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                // A null or empty list is reported to the caller through onNoAd.
                if (list == null || list.isEmpty()) {
                    Log.w(TAG, "onAdLoaded 暂无广告");
                    if (baiduListener != null) {
                        baiduListener.onNoAd("暂无广告", 444);
                    }
                    return;
                }
                if (baiduListener != null) {
                    baiduListener.onAdLoaded(list);
                }
            }

            @Override
            public void onNoAd(String reason, int code) {
                Log.w(TAG, "onNoAd reason:" + reason);
                if (baiduListener != null) {
                    baiduListener.onNoAd(reason, code);
                }
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                if (baiduListener != null) {
                    baiduListener.onAdClick();
                }
            }

            @Override
            public void onAdStatusChanged(String appPackageName) {
                Log.w(TAG, "appPackageName = " + appPackageName);
                if (baiduListener != null) {
                    baiduListener.onAdStatusChanged(appPackageName);
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                if (baiduListener != null) {
                    baiduListener.onVideoDownloadFailed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                if (baiduListener != null) {
                    baiduListener.onVideoDownloadSuccess();
                }
            }


        });
        // The download-confirm policy is set to 1 through the request builder before loading.
        // requestAd uses the same policy value.
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        mCpuManager.setRequestParameter(builder.build());
        // Requests that take longer than 10000 ms (10 seconds) time out.
        mCpuManager.setRequestTimeoutMillis(10000);
        // loadAd receives pageSize first and pageNo second, the reverse of this method's parameter
        // order. For example, requestData(a, 2, 20, l) passes 20 and then 2, so keep that order
        // when editing.
        Log.w(TAG, "开始请求广告...");
        // 以字符串形式返回广告数据
        mCpuManager.loadAd(pageSize, pageNo, true);
    }

    /**
     * 请求百度信息流广告
     */
    public static void requestAd(Context context, String posId, final CommAdsListener listener) {


        // Success is reported only for a non-empty list. An empty result and an SDK failure both
        // reach listener.onError with code 444, so the caller can tell them apart only by the
        // message text.
        BaiduNative baiduNative = new BaiduNative(context, posId,
                new BaiduNative.BaiduNativeNetworkListener() {

                    @Override
                    public void onNativeLoad(List<NativeResponse> ads) {
                        Logger.i(TAG, "onNativeLoad success");
                        if (ads != null && ads.size() > 0) {
                            if (listener != null) {
                                listener.onSuccess(ads);
                            }
                        } else {
                            Logger.w(TAG, "onNativeFail 暂无广告");
                            if (listener != null) {
                                listener.onError(444, "暂无广告");
                            }
                        }
                    }

                    @Override
                    public void onNativeFail(NativeErrorCode error) {
                        Logger.i(TAG, "onNativeFail reason:" + error.name());
                        if (listener != null) {
                            // The message is the error's toString, and the fixed code 444 is
                            // passed instead of any SDK code.
                            listener.onError(444, error.toString());
                        }
                    }
                });
        // Builds the request with download-confirm policy 1 and a fixed set of string extras.
        // These literal values are sent with every call, whatever posId is.
        RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1)
                .addExtra("sex", "1")
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_title", "测试书名")
                .addExtra("page_content_id", "10930484090")
                .addExtra("page_content_category", "一级分类/二级分类")
                .addExtra("page_content_label", "标签1/标签2/标签3")
                .build();
        baiduNative.makeRequest(requestParameters); // 发起广告请求
    }

}
