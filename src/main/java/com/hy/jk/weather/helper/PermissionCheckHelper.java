/*
 * Decides whether to prompt for permissions, at most once per calendar day and up to a configured
 * total, and keeps the last date and the running count in SpUtils.
 */
package com.hy.jk.weather.helper;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.TimeZoneUtil;

/**
 * 权限检测
 */
public class PermissionCheckHelper {

    //上次请求时间
    public static final String CHECK_TIME_KEY = "PERMISSION_CHECK_TIME";
    //上次累计次数 第一次没有时间不会触发弹窗 需要+1
    public static final String CHECK_LIMIT_KEY = "PERMISSION_CHECK_LIMIT";

    private static PermissionCheckHelper instance = new PermissionCheckHelper();

    private PermissionCheckHelper() {
    }

    public static PermissionCheckHelper getInstance() {
        return instance;
    }

    /**
     * 检测权限
     */
    public boolean shouldCheckPermission() {
        // A missing stored date defaults to today's date, which isToday counts as already checked.
        // The count defaults to 1 and rises with each allowed check, so a limit of 3 allows two
        // checks (1→2, 2→3).
        String checkTime = SpUtils.getInstance().getString(CHECK_TIME_KEY, TimeZoneUtil.getCurrentDate());
        int checkCount = SpUtils.getInstance().getInt(CHECK_LIMIT_KEY, 1);
        // 当天已检测过，或者次数已达上限时，不再请求
        if (TimeZoneUtil.isToday(checkTime) || checkCount >= AppConfigMgr.getStartPermissionNum())
            return false;
        SpUtils.getInstance().putString(CHECK_TIME_KEY, TimeZoneUtil.getCurrentDate());
        SpUtils.getInstance().putInt(CHECK_LIMIT_KEY, checkCount + 1);
        return true;
    }
}
