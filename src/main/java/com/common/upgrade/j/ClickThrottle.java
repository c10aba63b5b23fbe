package com.common.upgrade.j;

import com.norteren.appupdate.utils.HelpCheckUtil;

/**
 * 与上一次调用相隔太近时为 true
 */
public class ClickThrottle {

    public static boolean isFastClick() {
        return HelpCheckUtil.isFastDoubleEnter();
    }
}
