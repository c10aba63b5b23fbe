package com.pelvivel.jk.weather.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.pelvivel.jk.weather.modules.bean.MarketItemBean;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

import java.util.List;

import unnamed.ConfirmDialogCallback;
import unnamed.DialogClickListener;
import unnamed.NotificationSettingUtils;
import unnamed.PermissionDialogListener;
import unnamed.UserInfoManager;

/**
 * The app's simple dialogs: a title, a message and one or two buttons that call back.
 */
public class DialogHelper {

    private static Dialog show(Context context, String title, CharSequence message, String ok, Runnable onOk,
                               String cancel, Runnable onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
        builder.setPositiveButton(ok, (dialog, which) -> {
            if (onOk != null) {
                onOk.run();
            }
        });
        if (cancel != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> {
                if (onCancel != null) {
                    onCancel.run();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /** The user refused a permission for good: offer the app's settings page. */
    public static Dialog showPermissionNeverDialog(Activity activity, String title, String message, PermissionDialogListener listener) {
        return show(activity, title, message, "去设置", () -> listener.clickOpenSetting(""), "取消", listener::clickCancel);
    }

    /** The user refused a permission: offer to ask again. */
    public static Dialog showPermissionFailedDialog(Activity activity, String title, String message, PermissionDialogListener listener) {
        return show(activity, title, message, "去授权", () -> listener.clickOpenPermision(""), "取消", listener::clickCancel);
    }

    /** The app's own two-button dialog; a button closes it, then calls back. */
    private static CheckPermissionDialog showCheck(Activity activity, String title, String message, String yes, Runnable onYes,
                                                   Runnable onNo) {
        CheckPermissionDialog dialog = new CheckPermissionDialog(activity);
        dialog.setMyTitle(title);
        dialog.setMessage(message);
        dialog.setYesOnclickListener(yes, () -> {
            dialog.dismiss();
            onYes.run();
        });
        dialog.setNoOnclickListener("取消", () -> {
            dialog.dismiss();
            onNo.run();
        });
        dialog.show();
        return dialog;
    }

    public static CheckPermissionDialog showPermissionDialog(Activity activity, String permissionType, PermissionDialogListener listener) {
        return showCheck(activity, "申请权限", "需要定位权限才能继续使用", "去授权", "nerver".equals(permissionType)
                ? () -> listener.clickOpenSetting(permissionType) : () -> listener.clickOpenPermision(permissionType), listener::clickCancel);
    }

    public static CheckPermissionDialog showLocaitionDialog(Activity activity, DialogClickListener listener) {
        return showCheck(activity, "定位失败", "无法获取当前位置，请检查定位服务", "确定", listener::clickOk, listener::clickCancel);
    }

    /** Notifications are switched off: offer their settings page. */
    public static Dialog showNotificationDialog(Activity activity) {
        return show(activity, "开启通知", "开启通知，及时收到天气预警和每日天气", "去开启",
                () -> NotificationSettingUtils.openNotificationSetting(activity), "取消", null);
    }

    public static Dialog showConfirmDialog(Context context, DialogClickListener listener, int messageRes, int okRes, int cancelRes) {
        return show(context, null, context.getString(messageRes), context.getString(okRes), listener::clickOk,
                context.getString(cancelRes), listener::clickCancel);
    }

    public static Dialog showDeleteDefaultCityDialog(Context context, ConfirmDialogCallback callback) {
        return show(context, null, "删除默认城市后，将为你选择新的默认城市", "删除", callback::clickConfirm, "取消", callback::clickCancel);
    }

    public static Dialog showLogoffDialog(Activity activity, DialogClickListener listener) {
        return show(activity, "注销账号", "注销后账号的信息将被清除且无法恢复", "注销", listener::onConfirm, "取消", listener::clickCancel);
    }

    public static Dialog showLogoutDialog(Activity activity, DialogClickListener listener) {
        return show(activity, null, "确定退出登录吗？", "退出", listener::onConfirm, "取消", listener::clickCancel);
    }

    /** Shows who is logged in. */
    public static Dialog showUserInfoDialog(Activity activity) {
        return show(activity, "账号信息", UserInfoManager.getInstance().getUserName(), "知道了", null, null, null);
    }

    public static Dialog showHealthAdviceDialog(Context context, HealthAdviceBean bean) {
        return show(context, bean.getName(), bean.getBrief(), "知道了", null, null, null);
    }

    /** Unhappy users can send feedback instead of rating. */
    public static Dialog showFeedbackDialog(Context context, PermissionDialogListener listener) {
        return show(context, null, "遇到问题了吗？告诉我们吧", "去反馈", () -> listener.clickOpenPermision("feedback"), "取消", listener::clickCancel);
    }

    /** Lets the user pick an app store to rate the app in. */
    public static Dialog showMarketDialog(Context context, List<MarketItemBean> list) {
        String[] names = new String[list == null ? 0 : list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).name;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("去评分").setItems(names, (d, which) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent.setPackage(list.get(which).packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).create();
        dialog.show();
        return dialog;
    }
}
