package com.quatatec.statistics.homepage;

import com.quatatec.statistics.NiuDataHelper;

/**
 * 首页资讯的统计
 */
public class HomeStatisticUtils {

    public static void newsClick(String eventJson) {
        NiuDataHelper.trackClick("info_click", "资讯页面点击", eventJson);
    }
}
