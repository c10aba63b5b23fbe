package com.quatatec.locationservice.service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quatatec.permissionservice.callback.PermissionListener;

/**
 * 权限服务（"/server/permission"）：查询和申请运行时权限
 */
public interface PermissionServerDelegate extends IProvider {

    void addActivity(FragmentActivity activity);

    void removeActivity(FragmentActivity activity);

    boolean isGranted(Fragment fragment, String permission);

    boolean isGranted(FragmentActivity activity, Fragment fragment, String permission);

    void requestPermission(FragmentActivity activity, Fragment fragment, PermissionListener listener, String... permissions);
}
