package com.quatatec.adengine.ad.entity;

import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad request of a position and, once loaded, its result: the configured source, style and
 * ids of the chosen ad, and the platform's ad object or the view made from it.
 */
public class AdInfo {
    private String position;
    private String adStyle;
    private String adSource;
    private String adId;
    private String preAdId;
    private String adAppid;
    private String adContentId;
    private List<String> adContentIdList = new ArrayList<>();
    private int strategy;
    private int requestOrder;
    private String guideStyle;
    private AdsenseExtra adsenseExtra;
    private View adView;
    private String adTitle;
    /** 1 a download ad, 2 any other. */
    private int adClickType;
    private boolean hasCachedAd;
    private ConfigSelfBean configSelfBean;
    private AdInfoModel adInfoModel;
    private TTFeedAd ttFeedAd;
    private List<TTFeedAd> ttFeedAdList;
    private TTDrawFeedAd ttDrawFeedAd;
    private NativeUnifiedADData nativeUnifiedADData;
    private List<NativeUnifiedADData> nativeUnifiedADDataList;
    private NativeResponse nativeResponse;

    public AdInfo(String position) {
        this.position = position;
    }

    /** Takes the position's settings and the chosen ad's source, style and ids from the config. */
    public AdInfo(String position, ConfigBean.AdListBean config, ConfigBean.AdListBean.AdsInfosBean ad, String adStyle) {
        this(position);
        this.adStyle = adStyle;
        this.adSource = ad.getAdUnion();
        this.adId = ad.getAdId();
        this.adAppid = ad.getAdsAppId();
        this.adContentId = ad.getAdContentId();
        this.requestOrder = ad.getRequestOrder();
        this.strategy = config.getStrategy();
        this.adsenseExtra = config.getAdsenseExtra();
        this.guideStyle = config.getVipGuideStyle();
        if (ad.getAdContentId() != null) {
            for (String id : ad.getAdContentId().split(",")) {
                adContentIdList.add(id);
            }
        }
    }

    public String getPosition() {
        return position;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdId() {
        return adId;
    }

    public String getPreAdId() {
        return preAdId;
    }

    public String getAdAppid() {
        return adAppid;
    }

    public String getAdContentId() {
        return adContentId;
    }

    public void setAdContentId(String adContentId) {
        this.adContentId = adContentId;
    }

    public List<String> getAdContentIdList() {
        return adContentIdList;
    }

    public int getStrategy() {
        return strategy;
    }

    public int getRequestOrder() {
        return requestOrder;
    }

    public String getGuideStyle() {
        return guideStyle;
    }

    public AdsenseExtra getAdsenseExtra() {
        return adsenseExtra;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public int getAdClickType() {
        return adClickType;
    }

    public void setAdClickType(int adClickType) {
        this.adClickType = adClickType;
    }

    public void setHasCachedAd(boolean hasCachedAd) {
        this.hasCachedAd = hasCachedAd;
    }

    public ConfigSelfBean getConfigSelfBean() {
        return configSelfBean;
    }

    public void setConfigSelfBean(ConfigSelfBean configSelfBean) {
        this.configSelfBean = configSelfBean;
    }

    public AdInfoModel getAdInfoModel() {
        return adInfoModel;
    }

    public void setAdInfoModel(AdInfoModel adInfoModel) {
        this.adInfoModel = adInfoModel;
    }

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public List<TTFeedAd> getTtFeedAdList() {
        return ttFeedAdList;
    }

    /** Keeps the loaded list; the first ad is the one a single-ad view shows. */
    public void setTtFeedAdList(List<TTFeedAd> ttFeedAdList) {
        this.ttFeedAdList = ttFeedAdList;
        this.ttFeedAd = ttFeedAdList == null || ttFeedAdList.isEmpty() ? null : ttFeedAdList.get(0);
    }

    public TTDrawFeedAd getTTDrawFeedAd() {
        return ttDrawFeedAd;
    }

    public void setTTDrawFeedAd(TTDrawFeedAd ttDrawFeedAd) {
        this.ttDrawFeedAd = ttDrawFeedAd;
    }

    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }

    public List<NativeUnifiedADData> getNativeUnifiedADDataList() {
        return nativeUnifiedADDataList;
    }

    /** Keeps the loaded list; the first ad is the one a single-ad view shows. */
    public void setNativeUnifiedADDataList(List<NativeUnifiedADData> list) {
        this.nativeUnifiedADDataList = list;
        this.nativeUnifiedADData = list == null || list.isEmpty() ? null : list.get(0);
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }

    public void setNativeResponse(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;
    }
}
