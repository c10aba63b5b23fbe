package com.comm.libary.permission;

/**
 * 启动页隐私协议和权限流程的回调：弹框出现、关闭，同意协议，权限流程结束
 */
public interface PermissionCallback {
    void onShow();

    void onDismiss();

    void onAgree();

    void onComplete();
}
