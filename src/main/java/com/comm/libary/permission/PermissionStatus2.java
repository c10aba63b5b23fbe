package com.comm.libary.permission;

import com.comm.xn.libary.utils.SpUtils;

/**
 * 记下某类权限的申请结果（如 "storage" 是否被拒绝且不再询问）
 */
public class PermissionStatus2 {

    public static void saveState(String name, boolean neverAsk) {
        SpUtils.getInstance().putBoolean("permission_status_" + name, neverAsk);
    }
}
