/*
 * Builds and shows the permission-related dialogs from a DialogConfig and relays their button
 * events to a caller's PermissionCallback. Each show method attaches a PermissionDialogCallback
 * that null-checks permissionCall before forwarding. It then blocks cancelling by back press and
 * by outside tap, shows the dialog and returns it; three variants return null without showing
 * anything when configs is null. Except in showSimpleDialog, OK can lead to requestPermissions
 * with configs.permissionNames, which goes through PermissionServiceHelper and reports success or
 * denial back to the same PermissionCallback. The two settings-capable variants may instead open a
 * system settings page and leave the dialog up.
 */
package com.comm.regular;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.permission.callback.PermissionCallback;
import app.permission.callback.PermissionDialogCallback;
import com.comm.regular.dialog.ImageBigDialog;
import com.comm.regular.dialog.ImageSmallDialog;
import com.comm.regular.dialog.ProtocolDialog;
import com.comm.regular.dialog.TextDialog;
import com.comm.regular.dialog.UpdateProtocolDialog;
import com.comm.regular.utils.SettingsUtils;
import com.quatatec.permissionservice.callback.PermissionListener;

import java.util.List;

import app.record.DialogConfig;

import org.jetbrains.annotations.NotNull;

public class DialogHelper2 {
    public static final String TAG = "DialogHelper";

    /**
     * 显示弹窗，确认后申请配置中的权限
     */
    public static RegularDialog showAlertDialog(FragmentActivity activity, DialogConfig configs, PermissionCallback permissionCall) {
        // configs must be non-null, since onOkClick reads configs.permissionNames.
        ProtocolDialog dialog = new ProtocolDialog(activity, configs);
        // Forwards show and dismiss as well as both buttons. On OK the order is dismiss, notify
        // the caller, then start the permission request, so the caller's onOkClick runs before any
        // permission result.
        dialog.setCallback(new PermissionDialogCallback() {
            @Override
            public void onShow() {
                if (null != permissionCall) {
                    permissionCall.onShow();
                }
            }

            @Override
            public void onDismiss() {
                if (null != permissionCall) {
                    permissionCall.onDismiss();
                }
            }

            @Override
            public void onOkClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                if (null != permissionCall) {
                    permissionCall.onOkClick(view);
                }
                requestPermissions(activity, permissionCall, configs.permissionNames);
            }

            @Override
            public void onCancelClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                if (null != permissionCall) {
                    permissionCall.onCancelClick(view);
                }
            }
        });
        // Both flags are only stored by these calls and applied inside show(), so they must be set
        // before dialog.show() to take effect.
        dialog.withCancelable(false);
        dialog.withCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 显示弹窗，确认或取消后关闭
     */
    public static UpdateProtocolDialog showSimpleDialog(FragmentActivity activity, DialogConfig configs, PermissionCallback permissionCall) {
        // Same wiring as showAlertDialog, but OK only closes the dialog and notifies the caller;
        // no permission is requested, so permissionCall gets no permission-result callbacks from
        // this dialog.
        UpdateProtocolDialog dialog = new UpdateProtocolDialog(activity, configs);
        dialog.setCallback(new PermissionDialogCallback() {
            @Override
            public void onShow() {
                if (null != permissionCall) {
                    permissionCall.onShow();
                }
            }

            @Override
            public void onDismiss() {
                if (null != permissionCall) {
                    permissionCall.onDismiss();
                }
            }

            @Override
            public void onOkClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                if (null != permissionCall) {
                    permissionCall.onOkClick(view);
                }
            }

            @Override
            public void onCancelClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                if (null != permissionCall) {
                    permissionCall.onCancelClick(view);
                }
            }
        });
        dialog.withCancelable(false);
        dialog.withCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 根据配置显示自定义弹窗
     */
    public static RegularDialog showCustomDialog(FragmentActivity activity, final DialogConfig configs, PermissionCallback permissionCall) {
        // Callers must handle a null return, which means no dialog was created or shown.
        if (null == configs) {
            return null;
        }
        ImageSmallDialog dialog = new ImageSmallDialog(activity, configs);
        // Only OK and cancel are relayed to permissionCall here; show and dismiss events are not
        // forwarded.
        dialog.setCallback(new PermissionDialogCallback() {

            @Override
            public void onOkClick(View view) {
               if (null != dialog) {
                   dialog.dismiss();
               }
               if (null != permissionCall) {
                   permissionCall.onOkClick(view);
               }
               requestPermissions(activity, permissionCall, configs.permissionNames);
            }

            @Override
            public void onCancelClick(View view) {
               if (null != dialog) {
                   dialog.dismiss();
               }
                if (null != permissionCall) {
                   permissionCall.onCancelClick(view);
               }
            }
        });
        dialog.withCancelable(false);
        dialog.withCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 根据配置显示弹窗，确认后跳转设置页或申请权限
     */
    public static RegularDialog showBaseDialog(FragmentActivity activity, final DialogConfig configs, PermissionCallback permissionCall) {
        if (null == configs) {
            return null;
        }
        ImageBigDialog dialog = new ImageBigDialog(activity, configs);
        dialog.setCallback(new PermissionDialogCallback() {
            @Override
            public void onOkClick(View view) {
                // Settings path: the dialog stays open while the overlay settings or the app
                // settings page is opened. RegularDialog registers a foreground listener for
                // goToSettings configs; when the user comes back, it re-checks the permission and
                // dismisses the dialog once it is granted.
                if (configs.goToSettings) {
                    if (configs.floatWindow) {
                        //悬浮窗
                        SettingsUtils.openFloatWindowSettings(activity);
                    } else {
                        //其它
                        SettingsUtils.openAppSettings(activity);
                    }
                } else {
                    // Request path: close the dialog first, then ask for configs.permissionNames.
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    if (null != configs) {
                        //权限申请
                        requestPermissions(activity, permissionCall, configs.permissionNames);
                    }
                }
                // Unlike in showAlertDialog, the caller's onOkClick runs after the settings page
                // is opened or the request is started.
                if (null != permissionCall) {
                    permissionCall.onOkClick(view);
                }
            }

            @Override
            public void onPermissionsDenied(List<String> tempPermissions) {
                if (null != permissionCall) {
                    permissionCall.onPermissionsDenied(tempPermissions);
                }
            }

            @Override
            public void onCheckChanged(boolean checked) {
                if (null != permissionCall) {
                    permissionCall.onCheckChanged(checked);
                }
            }

            @Override
            public void onCancelClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                if (null != permissionCall) {
                    permissionCall.onCancelClick(view);
                }
            }
        });
        dialog.withCancelable(false);
        dialog.withCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 显示具有权限示意 功能的dialog
     */
    public static RegularDialog showPermissionDialog(FragmentActivity activity, final DialogConfig configs, PermissionCallback permissionCall) {
        if (null == configs) {
            return null;
        }
        // Same flow as showBaseDialog, using TextDialog for the layout.
        TextDialog dialog = new TextDialog(activity, configs);
        dialog.setCallback(new PermissionDialogCallback() {
            @Override
            public void onOkClick(View view) {
                if (configs.goToSettings) {
                    if (configs.floatWindow) {
                        //悬浮窗
                        SettingsUtils.openFloatWindowSettings(activity);
                    } else {
                        //其它
                        SettingsUtils.openAppSettings(activity);
                    }
                } else {
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    if (null != configs) {
                        //权限申请
                        requestPermissions(activity, permissionCall, configs.permissionNames);
                    }
                }
                if (null != permissionCall) {
                    permissionCall.onOkClick(view);
                }
            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermissions) {
                if (null != permissionCall) {
                    permissionCall.onPermissionsDenied(deniedPermissions);
                }
            }

            @Override
            public void onCheckChanged(boolean checked) {
                if (null != permissionCall) {
                    permissionCall.onCheckChanged(checked);
                }
            }

            @Override
            public void onCancelClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                if (null != permissionCall) {
                    permissionCall.onCancelClick(view);
                }
            }
        });
        dialog.withCancelable(false);
        dialog.withCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 获取权限
     */
    public static void requestPermissions(FragmentActivity activity, PermissionCallback permissionCallBack, String[] permissions) {
        // Public entry point that only hands the array to the varargs internal method.
        requestPermissionsInternal(activity, permissionCallBack, permissions);
    }

    private static void requestPermissionsInternal(FragmentActivity activity, PermissionCallback permissionCallBack, String... permissions) {
        // A null or empty array skips the request and only logs, so none of permissionCallBack's
        // result methods is called in that case.
        if (null != permissions && permissions.length > 0) {
            // PermissionServiceHelper resolves the permission service and runs the request; each
            // result is logged and then forwarded when permissionCallBack is non-null.
            PermissionServiceHelper.getInstance().requestPermissions(activity, new PermissionListener() {
                @Override
                public void onPermissionFailure(@NotNull List<String> deniedPermissions) {
                    Log.w(TAG, "onPermissionFailure = " + deniedPermissions.toString());
                    if (null != permissionCallBack) {
                        permissionCallBack.onPermissionFailure(deniedPermissions);
                    }
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> deniedPermissions) {
                    Log.w(TAG, "onPermissionFailureWithAskNeverAgain = " + deniedPermissions.toString());
                    if (null != permissionCallBack) {
                        permissionCallBack.onPermissionFailureWithAskNeverAgain(deniedPermissions);
                    }
                }

                @Override
                public void onPermissionSuccess() {
                    Log.w(TAG, "onPermissionSuccess");
                    if (null != permissionCallBack) {
                        permissionCallBack.onPermissionSuccess();
                    }
                }
            }, permissions);
        } else {
            Log.e("dkk", "权限为空");
        }

    }


}
