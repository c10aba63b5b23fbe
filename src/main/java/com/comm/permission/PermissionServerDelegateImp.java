package com.comm.permission;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.permission.utils.PermissionHelper;
import com.quatatec.locationservice.service.PermissionServerDelegate;
import com.quatatec.permissionservice.callback.PermissionListener;

/**
 * 权限服务的实现：页面或碎片各用一个 PermissionHelper，没给页面时用栈顶的页面
 */
public class PermissionServerDelegateImp implements PermissionServerDelegate {
    private PermissionHelper mHelper;

    @Override
    public void init(Context context) {
    }

    private PermissionHelper helper(FragmentActivity activity, Fragment fragment) {
        if (fragment != null) {
            return new PermissionHelper(fragment);
        }
        if (mHelper == null || (activity != null && mHelper.isValidTarget(activity))) {
            mHelper = new PermissionHelper(activity);
        }
        return mHelper;
    }

    @Override
    public void addActivity(FragmentActivity activity) {
        mHelper = new PermissionHelper(activity);
    }

    @Override
    public void removeActivity(FragmentActivity activity) {
        if (mHelper != null && !mHelper.isValidTarget(activity)) {
            mHelper = null;
        }
    }

    @Override
    public boolean isGranted(Fragment fragment, String permission) {
        return helper(null, fragment).isGranted(permission);
    }

    @Override
    public boolean isGranted(FragmentActivity activity, Fragment fragment, String permission) {
        return helper(activity, fragment).isGranted(permission);
    }

    @Override
    public void requestPermission(FragmentActivity activity, Fragment fragment, PermissionListener listener, String... permissions) {
        PermissionHelper helper = helper(activity, fragment);
        helper.setPermissionListener(listener);
        helper.requestPermissions(permissions);
    }
}
