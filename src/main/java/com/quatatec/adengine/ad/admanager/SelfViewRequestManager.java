/*
 * Serves self-operated ads whose content is stored as JSON in MMKV under
 * "AD_SDK_CONFIG_INFO_SELF_" plus a trimmed content id, and decodes that JSON into ConfigSelfBean
 * with the shared gson. requestAd revises the style, then sends home_top_banner to the carousel
 * path getConfigSelfBeans and feed or open-screen styles to the single-item path getImageAd; other
 * styles get error code 2. The carousel path walks every content id of the AdInfo and filters each
 * one against the position's ads config and the VIP rules. It records a statistic per id through
 * requestResult and ends with a single adSuccess or adError. The single-item path checks one
 * content id and reports the first failing check with its own code.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.helps.AdStyleReviseHelper;
import com.quatatec.adengine.helps.VipHelper;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.statistics.OperateStatisticEvent;
import com.quatatec.statistics.OperateStatisticUtils;
import com.quatatec.statistics.StatisticUtils;
import com.quatatec.statistics.xnplus.NPAdStatistic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger;

public class SelfViewRequestManager extends SdkRequestManager {

    public Gson gson = new Gson();

    /**
     * These are the result types passed to requestResult to pick the statistic text; because they
     * are final with constant initializers, they can serve as switch case labels.
     */
    public final int errorContentId = 1;
    public final int errorConfig = 2;
    public final int errorImages = 3;
    public final int success = 4;
    public final int adContentIdNull = 5;

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener adRequestListener) {
        AdStyleReviseHelper.reviseStyle(adInfo);
        String style = adInfo.getAdStyle();
        if ("home_top_banner".equals(style)) {
            // Any exception in the carousel path is reported to the listener as an error.
            try {
                //自运营
                getConfigSelfBeans(adInfo, adRequestListener);
            } catch (Exception e) {
                e.printStackTrace();
                if (adRequestListener != null) {
                    adRequestListener.adError(adInfo, 1000, "运营位数据异常");
                }
            }
        } else if (AdConfig.isFeedAd(style) || "open_full_screen".equals(style) || "open_half_screen".equals(style)) {
            getImageAd(adInfo, adRequestListener);
        } else {
            if (adRequestListener != null) {
                adRequestListener.adError(adInfo, 2, "暂不支持该样式");
            }
        }
    }

    /**
     * No preloading is done for self-operated ads.
     */
    @Override
    public void requestPreLoad(Activity activity, AdInfo adInfo) {
    }


    public void getConfigSelfBeans(final AdInfo info, AdRequestListener listener) {
        //自运营轮播
        List<String> contendIds = new ArrayList<>();
        // The loop iterates this copy because entries are removed from the AdInfo's own list
        // during the walk; indexing into that list directly would shift positions after each
        // removal.
        contendIds.addAll(info.getAdContentIdList());
        // An empty id list ends with error 1000 before any config is read.
        if (CollectionUtils.isEmpty(contendIds)) {
            if (listener != null) {
                listener.adError(info, 1000, "运营位数据异常");
            }
            return;
        }
        List<ConfigSelfBean> configSelfBeans = new ArrayList<>();
        AdsenseExtra adsenseExtra = info.getAdsenseExtra();
        // Config entries are indexed by content id so that each id below can find its display rule
        // and request order. Entries that are null or lack an id are skipped, and a later entry
        // with the same id replaces an earlier one.
        ConfigBean.AdListBean config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig(info.getPosition());
        List<ConfigBean.AdListBean.AdsInfosBean> adsInfos = config.getAdsInfos();
        Map<String, ConfigBean.AdListBean.AdsInfosBean> zyyMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(adsInfos)) {
            for (ConfigBean.AdListBean.AdsInfosBean adsInfo : adsInfos) {
                if (adsInfo != null && !TextUtils.isEmpty(adsInfo.getAdContentId())) {
                    zyyMap.put(adsInfo.getAdContentId(), adsInfo);
                }
            }
        }
        for (int i = 0; i < contendIds.size(); i++) {
            String contendId = contendIds.get(i);
            String pageId = StatisticUtils.getAdInfoFromSource(info.getPosition(), info.getAdStyle(), "")[0];
            // The operate event gets the one-based slot i + 1, while requestResult passes the
            // zero-based i to the other statistic, so the first id is slot "1" here and "0" there.
            OperateStatisticEvent operateStatisticEvent = OperateStatisticUtils.getOperateStatisticEvent(pageId, String.valueOf(i + 1), info.getStrategy() + "", "", "", "", StatisticUtils.getAdInfoFromSource(info.getPosition(), info.getAdStyle(), "")[1], "", "");
            if (TextUtils.isEmpty(contendId)) {
                // An empty id is only recorded as a statistic and adds nothing to the result.
                requestResult(info, operateStatisticEvent, adContentIdNull, null, i, "");
            } else {
                String adRank = "";
                ConfigBean.AdListBean.AdsInfosBean infosBean = zyyMap.get(contendId);
                if (infosBean != null) {
                    // An id whose config entry says it must not show now is dropped from the
                    // AdInfo's list and skipped without any statistic. An id with no config entry
                    // is not filtered here and gets an empty rank.
                    boolean zyyAdShow = AdConfig.checkZyyAdIsShow(infosBean, info.getPosition(), contendId.trim());
                    if (!zyyAdShow && !CollectionUtils.isEmpty(info.getAdContentIdList())) {
                        //此运营位当前不可展示，从列表中移除
                        info.getAdContentIdList().remove(contendId);
                        continue;
                    }
                    operateStatisticEvent.bus_priority = infosBean.getRequestOrder() + "";
                    adRank = infosBean.getRequestOrder() + "";
                }
                // The lookup key uses the trimmed id, so " 12" and "12" read the same stored JSON.
                String configJson = AdMmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + contendId.trim(), "");
                if (TextUtils.isEmpty(configJson)) {
                    //contentId没找到本地配置
                    requestResult(info, operateStatisticEvent, errorContentId, null, i, adRank);
                } else {
                    ConfigSelfBean selfBean = gson.fromJson(configJson, ConfigSelfBean.class);
                    if (selfBean == null) {
                        operateStatisticEvent.request_result = "配置文件序列化对象失败";
                        requestResult(info, operateStatisticEvent, errorConfig, null, i, adRank);
                    } else if (CollectionUtils.isEmpty(selfBean.getImgUrls())) {
                        operateStatisticEvent.request_result = "下发的自运营配置中不存在图片url链接";
                        requestResult(info, operateStatisticEvent, errorImages, selfBean, i, adRank);
                    } else if (NiuAdEngine.isVipUser && (selfBean.getAdType() == 0 || !VipHelper.isContain(contendId.trim()))) {
                        //vip用户不展示此运营位
                    } else {
                        // A bean is counted only here: its statistic fields are filled, the
                        // success statistic is recorded, the bean is collected and the id's
                        // success count is updated through setZyyAdSuccessTims. A VIP user's bean
                        // that fails the VIP rule in the branch above gets no statistic and is not
                        // collected.
                        operateStatisticEvent.bus_agency = selfBean.getSource();
                        operateStatisticEvent.bus_id = selfBean.getId();
                        if (!TextUtils.isEmpty(selfBean.getUrl())) {
                            operateStatisticEvent.bus_h5 = selfBean.getUrl();
                        }
                        operateStatisticEvent.bus_head = selfBean.getTitle();
                        operateStatisticEvent.request_result = "请求成功";
                        Logger.debug("GeekSdk", "loadAd 请求成功广告位置 ： " + info.getPosition() + ";样式:" +
                                info.getAdStyle() + ";来源:" + info.getAdSource() + ";广告位Id:" + info.getAdId());
                        requestResult(info, operateStatisticEvent, success, selfBean, i, adRank);
                        configSelfBeans.add(selfBean);
                        AdConfig.setZyyAdSuccessTims(info.getPosition(), contendId);
                        // With an AdsenseExtra whose carousel flag is 0, the first collected bean
                        // is stored on the AdInfo and the walk stops. A null AdsenseExtra or any
                        // other flag keeps collecting every valid id.
                        if (adsenseExtra != null && adsenseExtra.getIsCarousel() == 0 && configSelfBeans.size() == 1) {
                            //非轮播功能,轮播开关为0时有一个就可以
                            info.setAdContentId(contendId);
                            info.setConfigSelfBean(selfBean);
                            break;
                        }
                    }
                }
            }
        }

        // The outcome depends only on whether any bean was collected. For example, ids [a, b]
        // where a has no stored JSON and b is valid still end in adSuccess.
        if (listener != null) {
            if (CollectionUtils.isEmpty(configSelfBeans)) {
                listener.adError(info, 1000, "运营位数据异常");
            } else {
                listener.adSuccess(info);
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure decides the code: missing stored JSON
     * gives 1000, an undecodable bean 1001, a VIP rejection 1002, and a bean without image URLs
     * 1000.
     */
    public void getImageAd(AdInfo info, AdRequestListener listener) {
        if (info == null) {
            return;
        }
        String contendId = info.getAdContentId();
        // A null info returns without any callback; an empty content id is reported as an error.
        if (TextUtils.isEmpty(contendId)) {
            if (listener != null) {
                listener.adError(info, 1000, "运营位数据异常");
            }
            return;
        }
        String configJson = AdMmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + contendId.trim(), "");
        if (TextUtils.isEmpty(configJson)) {
            if (listener != null) {
                listener.adError(info, 1000, "运营位数据异常");
            }
            return;
        }
        ConfigSelfBean selfBean = gson.fromJson(configJson, ConfigSelfBean.class);
        if (selfBean == null) {
            if (listener != null) {
                listener.adError(info, 1001, "运营位数据异常");
            }
            return;
        }
        // This is the same VIP rule as the carousel path: a VIP user passes only if the bean's
        // adType is non-zero and VipHelper contains the trimmed id.
        if (NiuAdEngine.isVipUser && (selfBean.getAdType() == 0 || !VipHelper.isContain(contendId.trim()))) {
            if (listener != null) {
                listener.adError(info, 1002, "vip用户不显示运营广告");
            }
            return;
        }
        if (CollectionUtils.isEmpty(selfBean.getImgUrls())) {
            if (listener != null) {
                listener.adError(info, 1000, "运营位图片数据异常");
            }
            return;
        }
        // The bean is attached to the AdInfo only when a listener exists; without one the method
        // ends with no visible effect.
        if (listener != null) {
            info.setConfigSelfBean(selfBean);
            listener.adSuccess(info);
        }
    }

    /**
     * Records one request outcome to two statistic channels: the operate event, and an
     * NPAdStatistic data bean built for the slot index and tagged with adRank. Error types write
     * the same reason text to both and report an error. Success copies the bean's source, id, URL
     * and title onto the operate event and reports success, and an unknown type records nothing.
     */
    private void requestResult(AdInfo adInfo, OperateStatisticEvent operateStatisticEvent, int type, ConfigSelfBean selfBean, int index, String adRank) {
        NPAdStatistic.AdDataBean adDataBean = NPStatisticHelper.initZiyunying(adInfo, selfBean, String.valueOf(index));
        adDataBean.adRank = adRank;
        switch (type) {
            case errorContentId:
                operateStatisticEvent.request_result = "adContentId找不到本地配置";
                OperateStatisticUtils.operateRequestResult(operateStatisticEvent);
                adDataBean.requestResult = "adContentId找不到本地配置";
                NPStatisticHelper.adRequestResultError(adDataBean);
                break;
            case errorConfig:
                operateStatisticEvent.request_result = "配置文件序列化对象失败";
                OperateStatisticUtils.operateRequestResult(operateStatisticEvent);
                adDataBean.requestResult = "配置文件序列化对象失败";
                NPStatisticHelper.adRequestResultError(adDataBean);
                break;
            case errorImages:
                operateStatisticEvent.request_result = "下发的自运营配置中不存在图片url链接";
                OperateStatisticUtils.operateRequestResult(operateStatisticEvent);
                adDataBean.requestResult = "下发的自运营配置中不存在图片url链接";
                NPStatisticHelper.adRequestResultError(adDataBean);
                break;
            case success:
                // A success type without a bean returns before either statistic is sent.
                if (selfBean == null) {
                    return;
                }
                operateStatisticEvent.bus_agency = selfBean.getSource();
                operateStatisticEvent.bus_id = selfBean.getId();
                // An empty URL leaves any bus_h5 already on the event unchanged.
                if (!TextUtils.isEmpty(selfBean.getUrl())) {
                    operateStatisticEvent.bus_h5 = selfBean.getUrl();
                }
                operateStatisticEvent.bus_head = selfBean.getTitle();
                operateStatisticEvent.request_result = "请求成功";
                Log.w("GeekSdk","===>>> 结果：" + adDataBean.adRank);
                Logger.debug("GeekSdk", "loadAd 请求成功广告位置 ： " + adInfo.getPosition() + ";样式:" +
                        adInfo.getAdStyle() + ";来源:" + adInfo.getAdSource() + ";广告位Id:" + adInfo.getAdId());
                OperateStatisticUtils.operateRequestResult(operateStatisticEvent);
                NPStatisticHelper.adRequestResult(adDataBean, null, true);
                break;
            case adContentIdNull:
                operateStatisticEvent.request_result = "adContentId为空";
                OperateStatisticUtils.operateRequestResult(operateStatisticEvent);
                adDataBean.requestResult = "adContentId为空";
                NPStatisticHelper.adRequestResultError(adDataBean);
                break;
            default:
                break;
        }
    }
}
