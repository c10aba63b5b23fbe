/*
 * Reports an ad-close statistic and picks one of two statistics back ends from the ad's source
 * string. Self-operated ads (source "ziyunying") send an operate-close event built from their
 * ConfigSelfBean fields. Every other source sends the generic close event built from the ad id and
 * the mapped source. Both paths take event fields 0 and 1 from the array that getAdInfoFromSource
 * returns for the ad's position and style.
 */
package com.quatatec.adengine.utils;

import android.text.TextUtils;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.statistics.OperateStatisticUtils;
import com.quatatec.statistics.StatisticUtils;

/**
 * @Description 供外部使用的广告统计类
 */
public class AdExternalStatisticUtil {


    /**
     * 广告关闭
     *
     * @param adInfo 关闭的广告信息
     */
    public static void adClose(AdInfo adInfo, String type) {
        // A null ad produces no event at all.
        if (adInfo == null) {
            return;
        }
        // On the ziyunying path nothing is sent when the ConfigSelfBean is null, so that close is
        // not reported anywhere.
        if (TextUtils.equals(adInfo.getAdSource(), "ziyunying")) {
            if (adInfo.getConfigSelfBean() != null){
                ConfigSelfBean configSelfBean = adInfo.getConfigSelfBean();
                OperateStatisticUtils.operateClose(OperateStatisticUtils.getOperateStatisticEvent(StatisticUtils.getAdInfoFromSource
                        (adInfo.getPosition(), adInfo.getAdStyle(), "")[0], type,
                        adInfo.getStrategy() + "", adInfo.getRequestOrder() + "",
                        configSelfBean.getTitle(), configSelfBean.getUrl(),
                        StatisticUtils.getAdInfoFromSource
                                (adInfo.getPosition(), adInfo.getAdStyle(), "")[1],
                        configSelfBean.getId(), configSelfBean.getSource()));

            }
        }else {
            // getAdInfoFromSource is called twice with the same position and style to read
            // elements 0 and 1, and strategy and request order are turned into strings by
            // concatenation, so a value of 3 is sent as "3".
            StatisticUtils.adClose(StatisticUtils.getStatisticEventNew(StatisticUtils.getAdInfoFromSource
                    (adInfo.getPosition(), adInfo.getAdStyle(), "")[0], type,
                    adInfo.getAdId(), StatisticUtils.getAdInfoFromSource
                            (adInfo.getPosition(), adInfo.getAdStyle(), "")[1],
                    adInfo.getStrategy() + "", adInfo.getRequestOrder() + "",
                    StatisticUtils.getAdInfoFromSource(adInfo.getAdSource()), ""));
        }

    }


}
