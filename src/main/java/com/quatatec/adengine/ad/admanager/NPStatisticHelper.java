package com.quatatec.adengine.ad.admanager;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.statistics.StatisticUtils;
import com.quatatec.statistics.xnplus.NPAdStatistic;
import com.quatatec.statistics.xnplus.ProjectXNPlusAPI;

import java.util.HashMap;

/**
 * The ad engine's name for the app's statistics helper; every report is the one of
 * com.quatatec.statistics.NPStatisticHelper. It adds the ad reports of one AdDataBean: extra,
 * when given, is the ad's [title, agency]; self-operated ads are reported with ad_type "1".
 */
public class NPStatisticHelper extends com.quatatec.statistics.NPStatisticHelper {

    public static NPAdStatistic.AdDataBean initAdData(AdInfo adInfo, String pageId) {
        NPAdStatistic.AdDataBean bean = new NPAdStatistic.AdDataBean();
        bean.pageId = pageId;
        bean.adId = adInfo.getAdId();
        bean.adName = adInfo.getPosition();
        bean.adType = "0";
        bean.adRequestType = String.valueOf(adInfo.getStrategy());
        bean.adRank = String.valueOf(adInfo.getRequestOrder());
        bean.adTitle = adInfo.getAdTitle();
        bean.adAgency = StatisticUtils.getAdInfoFromSource(adInfo.getAdSource());
        return bean;
    }

    public static NPAdStatistic.AdDataBean initZiyunying(AdInfo adInfo, String pageId) {
        NPAdStatistic.AdDataBean bean = initAdData(adInfo, pageId);
        bean.adType = "1";
        ConfigSelfBean selfBean = adInfo.getConfigSelfBean();
        if (selfBean != null) {
            bean.adId = selfBean.getId();
            bean.adTitle = selfBean.getTitle();
            bean.adAgency = selfBean.getSource();
            bean.url = selfBean.getUrl();
        }
        return bean;
    }

    public static NPAdStatistic.AdDataBean initZiyunying(AdInfo adInfo, ConfigSelfBean selfBean, String rank) {
        NPAdStatistic.AdDataBean bean = initZiyunying(adInfo, StatisticUtils.getAdInfoFromSource(adInfo.getPosition(), adInfo.getAdStyle(), "")[0]);
        if (selfBean != null) {
            bean.adId = selfBean.getId();
            bean.adTitle = selfBean.getTitle();
            bean.adAgency = selfBean.getSource();
            bean.url = selfBean.getUrl();
        }
        bean.adRank = rank;
        return bean;
    }

    private static HashMap<String, Object> map(NPAdStatistic.AdDataBean bean, String[] extra, boolean isSelf) {
        HashMap<String, Object> map = bean.toMap();
        map.put("ad_type", isSelf ? "1" : bean.adType);
        if (extra != null && extra.length > 1) {
            map.put("ad_tittle", extra[0]);
            map.put("ad_agency", extra[1]);
        }
        return map;
    }

    public static void adRequestResult(NPAdStatistic.AdDataBean bean, String[] extra, boolean isSelf) {
        if (bean.requestResult == null) {
            bean.requestResult = StatisticUtils.SUCCESS;
        }
        ProjectXNPlusAPI.getInstance().onAdRequestResult(map(bean, extra, isSelf));
    }

    public static void adRequestResultError(NPAdStatistic.AdDataBean bean) {
        ProjectXNPlusAPI.getInstance().onAdRequestResult(map(bean, null, "1".equals(bean.adType)));
    }

    public static void adShow(NPAdStatistic.AdDataBean bean, String[] extra, boolean isSelf) {
        ProjectXNPlusAPI.getInstance().onAdShow(map(bean, extra, isSelf));
    }

    public static void adClick(NPAdStatistic.AdDataBean bean, String[] extra, boolean isSelf) {
        ProjectXNPlusAPI.getInstance().onAdClick(map(bean, extra, isSelf));
    }

    /**
     * 关闭按点击上报，ad_click_type 为 "2"
     */
    public static void adClose(NPAdStatistic.AdDataBean bean, String[] extra, boolean isSelf) {
        bean.adClickType = "2";
        adClick(bean, extra, isSelf);
    }
}
