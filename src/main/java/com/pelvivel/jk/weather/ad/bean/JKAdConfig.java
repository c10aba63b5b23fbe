package com.pelvivel.jk.weather.ad.bean;

/**
 * Plain data holder with one ad code field per platform.
 */
public class JKAdConfig {
    public int position;//广告位置
    public String platform;//平台
    public String csjCodeId;//穿山甲的code，就是代码位id
    public String bdPlaceId;//百度广告的code
    public String ylhPositionId;//优量汇的code
    public String statisticType;//统计类型
}
