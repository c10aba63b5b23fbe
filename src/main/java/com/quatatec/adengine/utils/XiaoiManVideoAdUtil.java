/*
 * Loads a rewarded video ad through the engine's ads manager and relays its callbacks to an
 * XMAdVideoListener, tagging each one with the params string given at construction. requestVideoAd
 * is the entry point: it picks an ad position from codeId, clears isReward and starts the load.
 * isReward becomes true when the video-complete callback fires and is passed to onClose, so the
 * listener learns on close whether the reward was earned.
 */
package com.quatatec.adengine.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.listener.XMAdVideoListener;

import unnamed.Logger;

/**
 * 视频广告
 */
public class XiaoiManVideoAdUtil {
    public static final String TAG = "XiaoiManVideoAdUtil";
    public Activity mContext;
    public boolean mIsLoaded;

    public static RewardVideoAD rewardVideoAD;
    public TTRewardVideoAd mttRewardVideoAd;//穿山使用
    public boolean isReward=false;


    public XMAdVideoListener mListener;
    public String mParams;

    public XiaoiManVideoAdUtil(Activity context, String params, XMAdVideoListener listener) {
        mListener = listener;
        this.mParams = params;
        this.mContext = context;
    }

    /**
     * 穿山甲获取激励视频
     */
    private void getCsjAdVideo(Activity context, final String position, String codeId) {
        String posId;
        // codeId 2841 selects the second position id; any other value, including null, uses the
        // default one.
        if (TextUtils.equals(codeId, "2841")) {
            posId = "zhixin_xiaoman_video2";
        } else {
            posId = "zhixin_xiaoman_video";
        }
        // Cleared before each load, so a reward from an earlier ad is not reported when this one
        // closes.
        isReward=false;
        NiuAdEngine.getAdsManger().loadAd(mContext, posId, new AdListener() {
            @Override
            public void adExposed(AdInfo adInfo) {
                Logger.debug(TAG,"播放曝光");
                if (mListener!=null){
                    mListener.onVideoComplete(mParams);
                }
            }

            @Override
            public void adError(AdInfo info, int errorCode, String msg) {
                Logger.info(TAG,"播放失败"+msg);
                if (mListener!=null){
                    mListener.onLoadFail();
                }
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                Logger.debug(TAG,"视频点击");
                if (mListener!=null){
                    mListener.onVideoAdClick(mParams);
                }
            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                Logger.debug(TAG,"请求成功");

                if (mListener!=null){
                    mListener.onVideoLoaded(mParams);
                }
            }

            @Override
            public void adClose(AdInfo adInfo) {
                Logger.info(TAG,"视频点击关闭");
                if (mListener!=null){
                    mListener.onClose(mParams,isReward);
                }
            }

            @Override
            public void onAdVideoComplete(AdInfo adInfo) {
                Logger.info(TAG,"激励回调");
                isReward=true;
            }
        });
    }

    /**
     * 请求激励视频
     */
    public void requestVideoAd(String posId, String codeId, String position) {
        // posId is only logged; the position actually loaded is chosen from codeId.
        Logger.info(TAG, "adType=" + posId + "  codid=" + codeId);
        getCsjAdVideo(mContext, position, codeId);
    }


}
