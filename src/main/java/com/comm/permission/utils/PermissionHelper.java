/*
 * Wraps RxPermissions for one FragmentActivity or Fragment, together with an RxErrorHandler, so
 * callers can check a single permission or request several and receive the outcome through a
 * PermissionListener. Each constructor picks a host, falling back to the first FragmentActivity
 * from ActivityStackManager, and then builds both the RxPermissions and the error handler from it.
 * If no host is found, both stay null: isGranted then returns false and requestPermissions does
 * nothing. The listener may be set before or after requestPermissions, because the result
 * callbacks read it only at the moment they fire.
 */
package com.comm.permission.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import activitystack.ActivityStackManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.permissionservice.callback.PermissionListener;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * RxPermission工具类
 */
public class PermissionHelper {
    public static final String TAG = "PermissionHelper";

    /**
     * Built by initErrorHandler in each constructor that finds a host; while it is null,
     * requestPermissions returns without asking.
     */
    private RxErrorHandler errorHandler = null;
    private RxPermissions rxPermissions = null;
    private Fragment fragment;
    private FragmentActivity activity;
    private PermissionListener permissionListener = null;

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    /**
     * Uses whatever getTopFragmentActivity finds; with no FragmentActivity on the stack, the
     * helper is left without rxPermissions or errorHandler.
     */
    public PermissionHelper() {
        activity = getTopFragmentActivity();
        if(null== activity){
            return;
        }
        rxPermissions = new RxPermissions(activity);
        initErrorHandler(activity);
    }

    /**
     * Binds RxPermissions to the fragment; activity stays null here, so isValidTarget always
     * returns true for a fragment-based helper.
     */
    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
        rxPermissions = new RxPermissions(fragment);
        initErrorHandler(fragment.getActivity());
    }

    public PermissionHelper(FragmentActivity activity) {
        // A null argument falls back to the stack lookup, so passing null behaves like the
        // no-argument constructor.
        if (null == activity) {
            activity = getTopFragmentActivity();
        }
        this.activity = activity;
        if(null== activity){
            return;
        }
        rxPermissions = new RxPermissions(activity);
        initErrorHandler(activity);
    }

    private void initErrorHandler(final Activity activity) {
        errorHandler = RxErrorHandler
                .builder()
                .with(activity)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        if (t instanceof UnknownHostException) {
                        } else if (t instanceof SocketTimeoutException) {
                        } else {
                        }
                        Log.w(TAG, "Error handle");
                    }
                })
                .build();
    }

    /**
     * Compares only simple class names: a null on either side counts as different, and two classes
     * with the same simple name in different packages count as the same.
     */
    private boolean isDifferentClass(Object o1, Object o2) {
        if (null == o1 || null == o2) {
            return true;
        }
        return !TextUtils.equals(o1.getClass().getSimpleName(), o2.getClass().getSimpleName());
    }

    public FragmentActivity getTopFragmentActivity() {
        List<Activity> mActivityList = ActivityStackManager.getInstance().getActivityList();
        if (null == mActivityList) {
            Log.w(TAG, "mActivityList == null when getTopActivity()");
            return null;
        } else {
            // Returns the first FragmentActivity in the list's iteration order and skips plain
            // Activity entries; an empty list, or one with no FragmentActivity, yields null.
            for (Activity activity : mActivityList) {
                if (activity instanceof FragmentActivity) {
                    return (FragmentActivity) activity;
                }
            }
        }
        return null;
    }

    public boolean isValidTarget(Object target) {
        // A missing or destroyed host activity makes any target valid; otherwise the target is
        // valid only when its simple class name differs from the host's.
        if (null == activity || activity.isDestroyed()) {
            return true;
        }
        return isDifferentClass(this.activity, target);
    }

    public boolean isGranted(String permission) {
        if (null == rxPermissions) {
            return false;
        }
        return rxPermissions.isGranted(permission);
    }

    public boolean isFragmentTargetValid(Object target) {
        // A missing fragment or target counts as valid; unlike isValidTarget, this check does not
        // look at whether the host is destroyed.
        if (null == this.fragment || null == target) {
            return true;
        }
        return isDifferentClass(this.fragment, target);
    }

    public void requestPermissions(String... permissions) {
        if (null == errorHandler) {
            return;
        }

        if (null == rxPermissions) {
            return;
        }
        // PermissionRequestUtils runs the request through rxPermissions and errorHandler; each of
        // its three outcomes is forwarded to the listener, and with no listener set the outcome is
        // dropped.
        PermissionRequestUtils.requestPermission(new PermissionRequestUtils.PermissionRequestCallback() {
            @Override
            public void onPermissionSuccess() {
                if (null != getPermissionListener(PermissionHelper.this)) {
                    getPermissionListener(PermissionHelper.this).onPermissionSuccess();
                }
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermissions) {
                if (null != getPermissionListener(PermissionHelper.this)) {
                    getPermissionListener(PermissionHelper.this).onPermissionFailure(deniedPermissions);
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                if (null != getPermissionListener(PermissionHelper.this)) {
                    getPermissionListener(PermissionHelper.this).onPermissionFailureWithAskNeverAgain(deniedPermissions);
                }
            }
        }, rxPermissions, errorHandler, permissions);
    }

    /**
     * Static accessor that the anonymous callback uses to read the listener when a result arrives,
     * rather than when the request started.
     */
    public static PermissionListener getPermissionListener(PermissionHelper permissionHelper) {
        return permissionHelper.permissionListener;
    }

}
