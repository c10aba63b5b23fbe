package com.comm.libary.permission;

/**
 * 权限申请开始、结束时被告知
 */
public interface PermissionRequester {
    void setIsRequestPermission(boolean isRequestPermission);
}
