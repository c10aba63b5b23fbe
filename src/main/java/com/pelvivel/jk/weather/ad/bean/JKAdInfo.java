package com.pelvivel.jk.weather.ad.bean;

/**
 * 广告信息类
 */
public class JKAdInfo {

    /**
     * Defaults match JKAdsManager, where a null platform blocks every request.
     */
    public String adPlatform = null;// 广告平台
    public String adAppId = "";// 广告AppId
    public String adPositionId = "";// 广告PlacementId
    public int position = 0;// 广告位置
}
