/*
 * Static helpers that send Baidu ad requests. requestAd loads a native feed ad for a placement and
 * passes results to the common listener through a wrapper. requestData loads a batch of content
 * items through the native CPU manager and reports to a BaiduListener wrapper. Neither method
 * keeps state: each call builds a new loader, so results arrive only through the listener passed
 * in.
 */
package com.pelvivel.jk.weather.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.RequestParameters;
import c.p.a.a.a.a.BDAdListener;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.pelvivel.jk.weather.ad.listener.BaiduListener;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;
import c.p.a.a.a.a.BDCpuListener;

/**
 * 百度联盟广告助手类
 */
public class  BDAdsHelper{
    public static final String TAG = "dkk";

    /**
     * 请求信息流广告
     *
     * @param context
     * @param adPositionId
     * @param adsListener
     */
    public static void requestAd(Context context, String adPositionId, CommAdsListener adsListener) {
        BaiduNative bdAdLoader = new BaiduNative(context, adPositionId, new BDAdListener(adsListener));
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // requestData applies the same download-confirm policy value, so both request paths handle
        // app-download ads alike.
        builder.downloadAppConfirmPolicy(1);
        // These extras are fixed literals, so every feed request sends the same profile and page
        // fields whatever the caller is showing.
        builder.addExtra("sex", "1");
        builder.addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3");
        builder.addExtra("page_title", "测试书名");
        builder.addExtra("page_content_id","10930484090");
        builder.addExtra("page_content_category", "一级分类/二级分类");
        builder.addExtra("page_content_label", "标签1/标签2/标签3");
        bdAdLoader.makeRequest(builder.build());
    }

    /**
     * 请求信息流广告(获取数据)
     * @param activity
     */
    public static void requestData(Activity activity,int loadNum,int positionType,BaiduListener adsListener){
        NativeCPUManager mCpuManager  = new NativeCPUManager(activity, "", new BDCpuListener(adsListener));

        // 设置APP的下载弹窗策略
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        CPUAdRequest adRequest = builder.build();
        mCpuManager.setRequestParameter(adRequest);

        // 10000 ms gives the request 10 seconds. The timeout and the request parameters are set
        // before loadAd so that this load uses them.
        mCpuManager.setRequestTimeoutMillis(10000);
        Log.w(TAG,"开始请求广告...");

        // positionType is passed first and loadNum second, the reverse of this method's parameter
        // order.
        mCpuManager.loadAd(positionType, loadNum, true);
    }
}
