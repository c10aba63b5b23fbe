/*
 * Shows privacy-protocol, account-deletion and permission dialogs through DialogHelper2, and
 * requests a fixed permission list at runtime, saving each outcome in SpUtils flags and
 * PermissionStatus2. Each dialog builder fills a DialogConfig: first the shared look from
 * applyDialogStyle, then text chosen by permission label or page name. Anonymous callbacks chain
 * one dialog to the next: declining a protocol opens a retention dialog that either finishes the
 * activity or reopens the protocol, and a failed in-app request opens a follow-up request dialog
 * or a settings dialog. State shared across calls is the library callback, the PermissionRequester
 * flag (set true on OK, false on completion) and the top popup dialog. Set the callback and
 * requester before starting a flow, because the anonymous callbacks read these fields only when an
 * event fires.
 */
package com.comm.libary.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.comm.libary.R;
import com.comm.regular.DialogHelper2;
import com.comm.regular.PermissionServiceHelper;
import com.comm.regular.RegularDialog;
import com.comm.regular.ResourceHelper;
import com.comm.xn.libary.utils.SpUtils;
import com.quatatec.permissionservice.callback.PermissionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import callback.PermissionCallback;
import app.record.DialogConfig;
import app.record.SimpleRecord;
import logging.Logger;

import org.jetbrains.annotations.NotNull;

public class FlashPermissionHelper {
    /**
     * Created lazily by getInstance. The constructor is public, so directly built instances have
     * their own callback, requester and popup fields and do not share this one's state.
     */
    private static FlashPermissionHelper instance;
    /**
     * Holds the top-of-screen popup that showInAppPermissionDialog creates for the "定位" request.
     * It is overwritten on each new popup and never reset to null, so a later dismiss call can
     * reach a popup that is already closed.
     */
    public AlertDialog dialog;
    /**
     * The permission list used by every batch method: getUngrantedPermissions,
     * requestPermissions2, onRequestResult, onPermissionPartial, onAllPermissionsGranted and the
     * privacy dialog. Adding an entry extends all of them, but savePermissionState records only
     * the storage permission.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private int retryCount = 0;
    /**
     * This is the library's own PermissionCallback type, not the imported
     * callback.PermissionCallback that the dialog callbacks use. It receives onAgree, onShow,
     * onDismiss and onComplete from the privacy and batch-request flows.
     */
    private com.comm.libary.permission.PermissionCallback callback;
    /**
     * Receives the requesting flag. Every use is null-checked, so with no requester set the flag
     * updates are skipped.
     */
    private PermissionRequester permissionRequester;

    public static final String TAG = "FlashPermissionHelp";

    public FlashPermissionHelper() {

    }

    /**
     * Double-checked creation: the outer null test avoids locking once an instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating one.
     */
    public static FlashPermissionHelper getInstance() {
        if (instance == null) {
            synchronized (FlashPermissionHelper.class) {
                if (instance == null) {
                    instance = new FlashPermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Forwards the flag to the current requester. With no requester set, the call has no effect.
     */
    public void setRequestingPermission(boolean permission) {
        if (permissionRequester != null) {
            permissionRequester.setIsRequestPermission(permission);

        }
    }

    /**
     * Only the last callback set is kept. Dialogs already on screen report to whichever callback
     * is set when their event fires.
     */
    public void setCallback(com.comm.libary.permission.PermissionCallback callback) {
        this.callback = callback;
    }

    public void setRequester(PermissionRequester requester) {
        this.permissionRequester = requester;
    }

    private Handler handler = new Handler();


    /**
     * Shows the updated-protocol dialog. Show, dismiss and OK go straight to the callBack
     * argument, while disagree starts the retention dialog in update mode, which passes the same
     * callBack on so that going back rebuilds this dialog with it.
     */
    public void showUpdateProtocolDialog(final FragmentActivity activity, final PermissionCallback callBack) {

        DialogConfig config = new DialogConfig();
        config.negativeText = activity.getResources().getString(R.string.regular_protocal_disagree);
        config.positiveText = activity.getResources().getString(R.string.regular_protocal_agree);
        config.content = ResourceHelper.getInstance().getString(R.string.regular_protocal_update_content);
        config.title = ResourceHelper.getInstance().getString(R.string.regular_protocal_update);

        applyDialogStyle(activity, config);
        // Each forwarded event is null-checked because callBack may be null.
        DialogHelper2.showSimpleDialog(activity, config, new PermissionCallback() {
            @Override
            public void onDismiss() {
                if (callBack != null) {
                    callBack.onDismiss();
                }
            }

            @Override
            public void onShow() {
                if (callBack != null) {
                    callBack.onShow();
                }
            }

            // Disagree does not reach callBack. It opens showProtocolDialog with isUpdate true,
            // whose OK reopens this update dialog and whose negative button finishes the activity.
            @Override
            public void onCancelClick(View view) {
                //不同意
                showProtocolDialog(activity, true, callBack);

            }

            @Override
            public void onOkClick(View view) {
                if (callBack != null) {
                    callBack.onOkClick(view);
                }
            }

        });

    }


    /**
     * The privacy dialog reports to the callback field rather than to an argument, and it also
     * carries the permission list so that permission results can arrive through the same listener.
     */
    public void showPrivacyProtocolDialog(final FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        DialogConfig config = new DialogConfig();
        config.negativeText = activity.getResources().getString(R.string.regular_protocal_disagree);
        config.positiveText = activity.getResources().getString(R.string.regular_protocal_agree_signin);
        config.content = ResourceHelper.getInstance().getString(R.string.regular_protocal_content_new);
        config.title = ResourceHelper.getInstance().getString(com.comm.regular.R.string.regular_protocal_title);
        // Passes the managed permission list with the dialog config, so the permission results
        // handled below refer to these names.
        config.permissionNames = permissions;

        applyDialogStyle(activity, config);
        // Permission results are routed into the shared batch handlers, so this dialog and
        // requestPermissions2 save the same flags and both end in onComplete.
        DialogHelper2.showAlertDialog(activity, config, new PermissionCallback() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onShow() {
                if (callback != null) {
                    callback.onShow();
                }
            }

            // Disagree opens the retention dialog with isUpdate false and no callback. That
            // dialog's OK calls showPrivacyProtocolDialog again, so declining and going back can
            // repeat any number of times.
            @Override
            public void onCancelClick(View view) {
                //不同意
                Logger.info(TAG, "仍不同意");
                showProtocolDialog(activity, false, null);

            }

            // OK reports onAgree only. onComplete comes later, from whichever permission-result
            // handler runs.
            @Override
            public void onOkClick(View view) {
                if (callback != null) {
                    callback.onAgree();
                }
            }

            // All granted: the flags are cleared, the storage state is saved as true, and then
            // onComplete fires.
            @Override
            public void onPermissionSuccess() {
                Logger.info(TAG, "onPermissionSuccess");
                onAllPermissionsGranted();
            }

            // Ordinary denial: for each managed permission, whether it appears in perms decides
            // the saved state.
            @Override
            public void onPermissionFailure(List<String> perms) {
                Log.w(TAG, "onPermissionFailure = " + perms.toString());
                onRequestResult(activity, perms);
            }

            // Never-ask-again denial: besides the saved state, the SpUtils flag is set to true for
            // each managed permission found in perms.
            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> perms) {
                Log.w(TAG, "onPermissionFailureWithAskNeverAgain = " + perms.toString());
                onPermissionPartial(perms);
            }
        });

    }

    /**
     * Runs the batch request for the permission list and always ends in callback.onComplete,
     * either straight away or through one of the three result handlers.
     */
    public void requestPermissions2(final FragmentActivity activity) {

        // Before Android M, permissions are granted at install time, so there is nothing to ask
        // and the flow completes immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        //判断是否已授权

        String[] needRequest = getUngrantedPermissions(activity);
        // getUngrantedPermissions always returns an array, so only the length test matters here.
        // When something is missing, the whole permissions array is requested, not just the
        // missing names.
        if (needRequest != null && needRequest.length != 0) {

            // Results map onto the same handlers the privacy dialog uses, so saved flags and
            // states match whichever path asked.
            PermissionServiceHelper.getInstance().requestPermissions(activity, new PermissionListener() {
                @Override
                public void onPermissionSuccess() {
                    onAllPermissionsGranted();
                }


                @Override
                public void onPermissionFailure(@NotNull List<String> list) {
                    onRequestResult(activity, list);
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> list) {
                    onPermissionPartial(list);
                }
            }, permissions);

        } else {
            // Everything is already granted. getUngrantedPermissions has just cleared the SpUtils
            // flag for each granted name, so completion needs no further work.
            if (callback != null) {
                callback.onComplete();
            }
        }


    }

    /**
     * Builds the three-item feature dialog (icon, text and colour for each row) and returns the
     * RegularDialog so that the caller can close it later.
     */
    public RegularDialog showWeatherFeatureDialog(FragmentActivity activity, String permissionName, PermissionCallback callBack) {
        ArrayList<SimpleRecord> records = new ArrayList<>();
        SimpleRecord one = new SimpleRecord();
        one.imageRes = R.mipmap.ic_ts_forecast_icon;
        one.text = "天气预警";
        one.textColorRes = R.color.color_262626;
        records.add(one);
        SimpleRecord two = new SimpleRecord();
        two.imageRes = R.mipmap.ic_jy_forecast_icon;
        two.text = "降雨提醒";
        two.textColorRes = R.color.color_262626;
        records.add(two);
        SimpleRecord three = new SimpleRecord();
        three.imageRes = R.mipmap.ic_weather_forecast_icon;
        three.text = "早晚播报";
        three.textColorRes = R.color.color_262626;
        records.add(three);


        DialogConfig config = new DialogConfig();

        config.records = records;
        config.bodyBackground = R.drawable.rect_three_dialog_5;
        // 正文
        config.title = activity.getResources().getString(R.string.permission_diaglo_title);
        config.content = activity.getResources().getString(R.string.permission_inApp_diaglog_context);
        config.positiveText = activity.getResources().getString(R.string.permission_inApp_yes);
        config.negativeText = activity.getResources().getString(R.string.permission_inApp_no);

        // The label shown to the user comes from the caller, while the permission name is always
        // SYSTEM_ALERT_WINDOW, whatever label is passed.
        config.permissionLabels = new String[]{permissionName};
        config.permissionNames = new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW};
        applyDialogStyle(activity, config);
        // Only the cancel and OK clicks reach callBack. Show, dismiss and permission-result events
        // from this dialog are not passed on.
        return DialogHelper2.showCustomDialog(activity, config, new PermissionCallback() {
            @Override

            public void onCancelClick(View view) {
                if (callBack != null) {
                    callBack.onCancelClick(view);
                }
            }


            @Override
            public void onOkClick(View view) {
                if (callBack != null) {
                    callBack.onOkClick(view);
                }
            }
        });
    }

    /**
     * First step of account deletion. The negative button is the highlighted "continue" action,
     * and the positive button backs out.
     */
    public void showLogoffDialog(final FragmentActivity activity, final PermissionCallback callBack) {
        DialogConfig config = new DialogConfig();
        config.highlightNegative = true;
        // Touching outside does not close it, so the user has to pick one of the two buttons.
        config.touchOutsideCancelable = false;
        config.negativeText = activity.getResources().getString(R.string.regular_user_continue);
        config.positiveText = activity.getResources().getString(R.string.regular_user_back);
        config.content = activity.getResources().getString(R.string.regular_user_logoff_content);
        config.title = activity.getResources().getString(R.string.regular_user_logoff);
        config.permissionLabels = new String[]{"不可恢复的操作"};
        applyDialogStyle(activity, config);
        // The buttons are reversed from their usual meaning here: the negative "continue" click
        // opens the second confirmation, and callBack is handed to that dialog unused until then.
        DialogHelper2.showBaseDialog(activity, config, new PermissionCallback() {
            @Override
            public void onCancelClick(View view) {
                // 继续注销，进入二次确认弹窗
                showAccountDeleteDialog(activity, callBack);
            }

            // Backing out does nothing more here, and callBack hears nothing from this step.
            @Override
            public void onOkClick(View view) {
            }
        });
    }

    /**
     * Second confirmation of deletion. The negative button carries the confirm text, the same
     * string used as the title, and it is the only click passed to callback.
     */
    public void showAccountDeleteDialog(FragmentActivity activity, PermissionCallback callback) {
        DialogConfig config = new DialogConfig();
        // Unlike the first step, this dialog can be closed by touching outside, which sends no
        // event to callback.
        config.touchOutsideCancelable = true;
        config.highlightNegative = false;
        config.negativeText = activity.getResources().getString(R.string.regular_user_detain_ok);
        config.positiveText = activity.getResources().getString(R.string.regular_user_detain_cancel);
        config.content = activity.getResources().getString(R.string.regular_user_detain_content);
        config.title = activity.getResources().getString(R.string.regular_user_detain_ok);
        config.permissionLabels = new String[]{"彻底删除你的帐户信息"};
        applyDialogStyle(activity, config);
        DialogHelper2.showBaseDialog(activity, config, new PermissionCallback() {
            @Override
            public void onCancelClick(View view) {
                if (callback != null) {
                    callback.onCancelClick(view);
                }
            }

            // The positive, cancel-labelled button does nothing here, so the caller can treat
            // callback.onCancelClick as the confirmed deletion.
            @Override
            public void onOkClick(View view) {
            }
        });

    }


    /**
     * For each name in list, sets its SpUtils flag to true and then, for the two known permissions
     * only, shows a go-to-settings guide. A list with both names shows two guides, one after the
     * other, while other names get the flag and no dialog.
     */
    public void requestEachPermission(final FragmentActivity activity, List<String> list, PermissionCallback callBack) {
        for (String s :
                list) {
            SpUtils.getInstance().putBoolean(s, true);
            // The switch has no default, so names other than storage and coarse location fall
            // through silently after their flag is written.
            switch (s) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    String[] label = new String[]{"存储"};
                    String[] name = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    showPermissionGuide(activity, label, name, callBack);
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    String[] layLabel = new String[]{"定位"};
                    String[] layName = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
                    showPermissionGuide(activity, layLabel, layName, callBack);
                    break;
            }
        }
    }

    /**
     * Builds the pre-request or settings dialog config from parallel label and name arrays. For
     * example, labels {"定位"} with isSetting true give the location title and content, the location
     * tips, goToSettings true and cancelable false.
     */
    private DialogConfig buildPermissionDialog(FragmentActivity activity, String[] permissionLabels, String[] permissionNames, boolean isSetting) {
        DialogConfig config = new DialogConfig();
        // The shared style goes on first. Nothing below touches the style fields, so the order
        // only matters if one of the branches starts setting them.
        applyDialogStyle(activity, config);
        // The settings variant also makes the dialog non-cancelable. The plain variant instead
        // turns off negative highlighting and uses the OK text.
        if (isSetting) {
            config.goToSettings = true;
            config.cancelable = false;
            config.negativeText = activity.getResources().getString(R.string.regular_permission_cancel);
            config.positiveText = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            config.highlightNegative = false;
            config.negativeText = activity.getResources().getString(R.string.regular_permission_cancel);
            config.positiveText = activity.getResources().getString(R.string.regular_permission_ok);
        }
        String[] labels = permissionLabels;
        String[] names = permissionNames;
        // Two or more labels get the combined text and keep both arrays as given. For example,
        // {"存储","定位"} returns here before the per-label switch.
        if (labels.length >= 2) {
            config.content = activity.getResources().getString(R.string.permission_flash_context);
            config.title = activity.getResources().getString(R.string.permission_flash);
            config.permissionLabels = labels;
            config.permissionNames = names;
            return config;
        }
        // This loop runs at most once, since longer arrays returned above. A label not matched by
        // any case leaves the title, content and permission arrays unset, and an empty array
        // returns a config with only the buttons filled in.
        for (String s :
                labels) {
            switch (s) {
                case "定位":
                    config.content = activity.getResources().getString(R.string.regular_permission_location_content);
                    config.title = activity.getResources().getString(R.string.regular_permission_location_title);
                    if (isSetting) {
                        config.tips = activity.getResources().getString(R.string.regular_permission_location_tips);
                    }
                    config.permissionLabels = labels;
                    config.permissionNames = names;
                    break;
                case "存储":
                    config.content = activity.getResources().getString(R.string.permission_store_context);
                    config.title = activity.getResources().getString(R.string.permission_store);
                    if (isSetting) {
                        config.tips = activity.getResources().getString(R.string.regular_permission_store_tips);
                    }
                    config.permissionLabels = labels;
                    config.permissionNames = names;
                    break;

                case "电话":
                    config.content = activity.getResources().getString(R.string.permission_flash_phone_context);
                    config.title = activity.getResources().getString(R.string.permission_phone);
                    if (isSetting) {
                        config.tips = activity.getResources().getString(R.string.regular_permission_store_tips);
                    }
                    config.permissionLabels = labels;
                    config.permissionNames = names;
                    break;
                case "悬浮窗":
                    config.content = activity.getResources().getString(R.string.regular_permission_suspend_content);
                    config.title = activity.getResources().getString(R.string.regular_permission_suspend_title);
                    if (isSetting) {
                        config.tips = activity.getResources().getString(R.string.regular_permission_diaglog_tips);
                    }
                    config.permissionLabels = labels;
                    config.permissionNames = names;
                    break;
                case "摄像头":
                    config.content = activity.getResources().getString(R.string.permission_camer_context);
                    config.title = activity.getResources().getString(R.string.permission_camer_title);
                    if (isSetting) {
                        config.tips = activity.getResources().getString(R.string.regular_permission_camer_tips);
                    }
                    config.permissionLabels = labels;
                    config.permissionNames = names;
                    break;

            }
        }

        return config;


    }


    /**
     * Builds the in-page request dialog for one permission label. The negative text is fixed, and
     * isSetting chooses between the go-to-settings text and the in-app OK text for the positive
     * button.
     */
    private DialogConfig buildInAppDialog(FragmentActivity activity, String[] permissionNames, String permission, String pageName, boolean isSetting) {
        DialogConfig config = new DialogConfig();
        if (isSetting) {
            config.positiveText = activity.getResources().getString(R.string.permission_location_goto_set);
            config.goToSettings = true;
        } else {
            config.goToSettings = false;
            config.positiveText = activity.getResources().getString(R.string.permission_inApp_yes);

        }
        config.negativeText = activity.getResources().getString(R.string.permission_inApp_no);
        applyDialogStyle(activity, config);
        // The dialog always shows a single label, permission, whatever the length of
        // permissionNames. The "摄像头" case below may replace it.
        String[] labels = new String[]{permission};
        config.permissionLabels = labels;
        config.permissionNames = permissionNames;

        // A switch on a String throws NullPointerException when the string is null, so permission
        // must not be null. Unknown labels fall to the default and get no icon, title or content.
        switch (permission) {
            case "定位":
                config.iconRes = R.mipmap.per_weather_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_inApp_location_title);
                if (isSetting) {
                    config.tips = activity.getResources().getString(R.string.regular_permission_location_tips);
                }
                config.content = activity.getResources().getString(R.string.permission_inApp_location_context);
                break;
            case "存储":
                // The storage case takes its icon and title from the calling page's name. pageName
                // must then be non-null, and an unmatched page leaves the icon and title unset
                // while the content is still filled in.
                applyForecastStyle(activity, pageName, config);
                config.content = activity.getResources().getString(R.string.permission_inApp_store_context);
                if (isSetting) {
                    config.tips = activity.getResources().getString(R.string.regular_permission_store_tips);
                }
                break;
            case "摄像头":
                config.iconRes = R.mipmap.per_camer_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_inApp_camer_title);
                // This reads permissionNames[0], so here the array must have at least one element.
                // When the first name is the storage permission, the camera icon and title stay,
                // while the content, tips and label switch to storage.
                if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionNames[0])) {
                    if (isSetting) {
                        config.tips = activity.getResources().getString(R.string.regular_permission_store_tips);
                    }
                    config.content = activity.getResources().getString(R.string.permission_inApp_store_context);
                    config.permissionLabels = new String[]{"存储"};
                } else {
                    if (isSetting) {
                        config.tips = activity.getResources().getString(R.string.regular_permission_camer_tips);
                    }
                    config.content = activity.getResources().getString(R.string.permission_inApp_camer_context);


                }
                break;
            // The floating-window case uses the same text as buildPermissionDialog's "悬浮窗" branch,
            // with the weather icon.
            case "悬浮窗":
                config.iconRes = R.mipmap.per_weather_forecast_icon;
                config.content = activity.getResources().getString(R.string.regular_permission_suspend_content);
                config.title = activity.getResources().getString(R.string.regular_permission_suspend_title);
                if (isSetting) {
                    config.tips = activity.getResources().getString(R.string.regular_permission_diaglog_tips);
                }
                break;
            default:
                break;
        }
        return config;
    }

    /**
     * Returns the managed permissions not yet granted, in list order, and an empty array when all
     * are granted. A granted permission has its SpUtils flag cleared along the way.
     */
    private String[] getUngrantedPermissions(FragmentActivity activity) {
        LinkedList<String> linkedList = new LinkedList<>();
        for (String permission : permissions) {
            try {
                boolean granted = PermissionServiceHelper.getInstance().isGrantedActivity(activity, permission);
                Logger.d("dongFlash", " permission=" + permission + "    flag=" + granted);
                if (!granted) {
                    linkedList.add(permission);
                } else {
                    SpUtils.getInstance().putBoolean(permission, false);
                }
            } catch (Exception e) {
                Logger.d("dkk", "请求授权，判断是否授权失败");
                e.printStackTrace();
                linkedList.add(permission);


            }


        }
        // toArray with a zero-length array returns a new array of the right size, so callers never
        // receive null.
        return linkedList.toArray(new String[0]);

    }

    /**
     * Sets the common look (not full screen, fixed background, dialog drawable and colours). The
     * activity argument is not read.
     */
    private void applyDialogStyle(FragmentActivity activity, DialogConfig config) {
        config.fullScreen = false;
        config.backgroundColor = R.color.regular_big_bg;
        config.dialogBackground = R.drawable.rect_dialog_10;
        config.titleColor = R.color.color_262626;
        config.contentColor = R.color.color_262626;
        config.hintColor = R.color.color_666666;
    }

    /**
     * Sets the icon and title for the storage in-app dialog from the page name. A null pageName
     * throws, and a name with no case leaves both fields as they were.
     */
    private void applyForecastStyle(FragmentActivity activity, String pageName, DialogConfig config) {
        switch (pageName) {
            case "视频":
                config.iconRes = R.mipmap.per_video_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_video_title);
                break;
            case "语音":
                config.iconRes = R.mipmap.per_voice_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_voice_title);
                break;
            case "相册":
                config.iconRes = R.mipmap.per_xc_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_xc_title);
                break;
            case "清理":
                config.iconRes = R.mipmap.per_clear_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_clear_title);
                break;
            case "资讯":
                config.iconRes = R.mipmap.per_notfiy_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_nofity_title);
                break;
            case "升级":
                config.iconRes = R.mipmap.per_update_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_update_title);
                break;
            case "降水":
                config.iconRes = R.mipmap.per_js_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_js_title);
                break;
            case "分享":
                config.iconRes = R.mipmap.per_share_forecast_icon;
                config.title = activity.getResources().getString(R.string.permission_share_title);
                break;
        }


    }

    /**
     * Saves a boolean under the "storage" key in PermissionStatus2, and only for the storage
     * permission; all other names are ignored. The saved value equals never: onRequestResult
     * passes true for names missing from the failure list, and onAllPermissionsGranted passes true
     * for every name.
     */
    private void savePermissionState(String permission, boolean never) {
        switch (permission) {
            // 存储权限
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                if (never) {
                    PermissionStatus2.saveState("storage", true);
                } else {
                    PermissionStatus2.saveState("storage", false);
                }

                break;
        }

    }

    /**
     * Always builds the settings variant. Only the cancel click reaches the caller; the OK click
     * does nothing in this callback.
     */
    private void showPermissionGuide(final FragmentActivity activity, String[] label, String[] name, PermissionCallback permissionCallback) {


        DialogConfig dialogConfig = buildPermissionDialog(activity, label, name, true);


        DialogHelper2.showBaseDialog(activity, dialogConfig, new PermissionCallback() {


            @Override
            public void onCancelClick(View view) {
                if (permissionCallback != null) {
                    permissionCallback.onCancelClick(view);
                }
            }

            @Override
            public void onOkClick(View view) {

            }

            // Clears the SpUtils flag for each name reported here, reversing the true that
            // requestEachPermission wrote before showing the guide.
            @Override
            public void onPermissionsDenied(List<String> perms) {

                if (perms != null && perms.size() > 0) {
                    for (String permission : perms) {
                        SpUtils.getInstance().putBoolean(permission, false);


                    }
                }

            }


        });


    }

    /**
     * 权限申请请求回调
     *
     * @param perms
     */
    private void onRequestResult(FragmentActivity activity, List<String> perms) {
        // With permissions as {storage} and perms as {storage}, storage is saved as false; an
        // empty perms saves it as true. onComplete fires whatever the result.
        for (String permission : permissions) {
            if (perms.contains(permission)) {
                savePermissionState(permission, false);
            } else {
                savePermissionState(permission, true);
            }
        }


        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Same saved states as onRequestResult, but names found in perms also get their SpUtils flag
     * set to true. For example, perms {storage} sets the flag to true and the state to false.
     */
    private void onPermissionPartial(List<String> perms) {
        for (String permission : permissions) {
            if (perms.contains(permission)) {
                SpUtils.getInstance().putBoolean(permission, true);
                savePermissionState(permission, false);
            } else {
                savePermissionState(permission, true);
            }
        }

        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Clears every managed permission's flag and saves each state as true, then reports
     * onComplete.
     */
    private void onAllPermissionsGranted() {
        for (String permission : permissions) {
            SpUtils.getInstance().putBoolean(permission, false);
            savePermissionState(permission, true);
        }

        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * 权限可选项
     */
    public interface PermissionChoice {
        String REFUSE = "refuse";
        String NERVER = "nerver";
        String NONE = "none";
    }


    /**
     * Retention dialog shown after a protocol is declined. Its negative button is highlighted, and
     * isUpdate and callBack are kept only so that the OK path can rebuild the dialog the user came
     * from.
     */
    private void showProtocolDialog(final FragmentActivity activity, final boolean isUpdate, PermissionCallback callBack) {
        DialogConfig config = new DialogConfig();
        config.highlightNegative = true;
        config.negativeText = activity.getString(R.string.regular_protocal_naver);
        config.positiveText = activity.getResources().getString(R.string.regular_protocal_detain_back);
        config.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        config.title = activity.getResources().getString(R.string.regular_protocal_detain_title);

        applyDialogStyle(activity, config);
        DialogHelper2.showBaseDialog(activity, config, new PermissionCallback() {
            // Choosing not to agree ends the flow by finishing the activity, and no callback is
            // told.
            @Override
            public void onCancelClick(View view) {
                //取消，直接关闭页面
                activity.finish();


            }

            // The privacy branch ignores callBack because showPrivacyProtocolDialog reports to the
            // callback field instead.
            @Override
            public void onOkClick(View view) {
                //返回同意协议弹窗
                if (isUpdate) {
                    showUpdateProtocolDialog(activity, callBack);
                } else {
                    showPrivacyProtocolDialog(activity);


                }

            }

        });


    }

    /**
     * Shows the in-page permission dialog and returns it, or returns null without showing anything
     * when activity is null. Follow-up failure dialogs are passed the same callback, so the caller
     * also receives events from those dialogs.
     */
    public RegularDialog showInAppPermissionDialog(final FragmentActivity activity, String[] permissionNames, String permission, String pageName, boolean isSetting, PermissionCallback callback) {
        if (activity == null) {
            return null;
        }
        DialogConfig dialogConfig = buildInAppDialog(activity, permissionNames, permission, pageName, isSetting);
        // permission is read inside several callbacks, so it must be non-null; equals is called on
        // it in onOkClick.
        return DialogHelper2.showPermissionDialog(activity, dialogConfig, new PermissionCallback() {


            @Override
            public void onOkClick(View view) {
                // Only the "定位" request adds a full-width popup at the top of the screen, stored
                // in the dialog field so that the later result callbacks can close it.
                if (permission.equals("定位")) {
                    // 定位权限申请时在顶部显示提示弹窗
                    View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_notification, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(popupView);

                    dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        window.setGravity(Gravity.TOP);
                    }

                    dialog.show();
                }
                if (callback != null) {
                    callback.onOkClick(view);
                }
                // Marks a request as in progress. The success path clears the flag here, and the
                // failure paths rely on the follow-up showPermissionDialog to clear it.
                if (permissionRequester != null) {
                    permissionRequester.setIsRequestPermission(true);

                }


            }


            @Override
            public void onCancelClick(View view) {
                if (callback != null) {
                    callback.onCancelClick(view);
                }
                // The popup is closed on cancel and on every result below. It is null-checked
                // because only location requests create it.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            // Success is forwarded and the requesting flag cleared before the popup closes.
            @Override
            public void onPermissionSuccess() {
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
                if (permissionRequester != null) {
                    permissionRequester.setIsRequestPermission(false);

                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onPermissionFailure(List<String> perms) {
                // An ordinary denial opens the plain (non-settings) request dialog for the same
                // label and names, so the user is asked again.
                showPermissionDialog(activity, new String[]{permission}, permissionNames, false, callback);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }

            // Never-ask-again sets each reported name's SpUtils flag to true, then opens the
            // settings variant for the same label.
            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> perms) {
                for (String permission : perms) {
                    SpUtils.getInstance().putBoolean(permission, true);

                }
                showPermissionDialog(activity, new String[]{permission}, permissionNames, true, callback);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }


            // Each reported name has its SpUtils flag cleared before the success check, and the
            // popup is closed even when perms is null or empty.
            @Override
            public void onPermissionsDenied(List<String> perms) {

                // The caller's onPermissionSuccess fires once while the first requested name is
                // in perms.
                if (perms != null && perms.size() > 0) {
                    for (String permission : perms) {
                        SpUtils.getInstance().putBoolean(permission, false);


                    }
                    if (permissionNames != null && permissionNames.length > 0 && perms.contains(permissionNames[0])) {
                        if (callback != null) {
                            callback.onPermissionSuccess();
                        }
                    }
                }
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });

    }

    /**
     * Shows the pre-request dialog for the given labels and names, or the go-to-settings variant
     * when isSetting is true. The requester flag is set on OK and cleared on success, failure or cancel.
     */
    public void showPermissionDialog(final FragmentActivity activity, String[] label, String[] name, boolean isSetting, PermissionCallback permissionCallback) {


        // The config comes from buildPermissionDialog, so two or more labels give the combined
        // text and an unknown single label gives an empty title and body.
        DialogConfig dialogConfig = buildPermissionDialog(activity, label, name, isSetting);


        DialogHelper2.showBaseDialog(activity, dialogConfig, new PermissionCallback() {

            // OK is forwarded first, then the requesting flag is set. The log line prints the
            // array reference, not the names.
            @Override
            public void onOkClick(View view) {
                if (permissionCallback != null) {
                    permissionCallback.onOkClick(view);
                }
                if (permissionRequester != null) {
                    permissionRequester.setIsRequestPermission(true);
                }
                Log.e("dongPersiion", "onOkClick==" + name);

            }

            @Override
            public void onPermissionsDenied(List<String> perms) {
                // The SpUtils flag of each reported name is cleared before the match check; a null
                // or empty perms does nothing.
                if (perms != null && perms.size() > 0) {
                    for (String permission : perms) {
                        SpUtils.getInstance().putBoolean(permission, false);

                    }
                    // When name[0] is in perms, success is reported once. An empty name array
                    // throws here.
                    if (perms.contains(name[0])) {
                        if (permissionCallback != null) {
                            Log.e("dongPersmission", "匹配");
                            permissionCallback.onPermissionSuccess();
                        }
                    }

                }
            }

            // Cancel is reported twice: as onCancelClick, and as onPermissionFailure with an empty
            // list, so a failure handler that reads the list sees zero names.
            @Override
            public void onCancelClick(View view) {
                Log.e("dongPersiion", "onNeverClick==" + name);
                if (permissionCallback != null) {
                    permissionCallback.onCancelClick(view);
                }
                if (permissionCallback != null) {
                    permissionCallback.onPermissionFailure(new ArrayList<>());
                }
                if (permissionRequester != null) {
                    permissionRequester.setIsRequestPermission(false);
                }

            }


            // Failures are only logged before being forwarded unchanged; the SpUtils flags are not
            // touched on this path.
            @Override
            public void onPermissionFailure(List<String> perms) {
                for (String permission : perms) {
                    Log.e("dongPersiion", "onPermissionFailure==" + permission);


                }

                if (permissionCallback != null) {
                    permissionCallback.onPermissionFailure(perms);
                }
                if (permissionRequester != null) {
                    permissionRequester.setIsRequestPermission(false);
                }

            }

            // Unlike a plain failure, this path sets each reported name's SpUtils flag to true
            // before forwarding.
            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> perms) {
                for (String permission : perms) {
                    Log.e("dongPersiion", "onPermissionFailureWithAskNeverAgain==" + permission);
                    SpUtils.getInstance().putBoolean(permission, true);

                }
                if (permissionCallback != null) {
                    permissionCallback.onPermissionFailureWithAskNeverAgain(perms);
                }
                if (permissionRequester != null) {
                    permissionRequester.setIsRequestPermission(false);
                }

            }

            // Success is forwarded, then the requesting flag is cleared, closing the state opened
            // by onOkClick.
            @Override
            public void onPermissionSuccess() {
                Log.e("dongPersiion", "onPermissionSuccess==" + name);
                if (permissionCallback != null) {
                    permissionCallback.onPermissionSuccess();
                }
                if (permissionRequester != null) {
                    permissionRequester.setIsRequestPermission(false);
                }

            }
        });


    }

    /**
     * Runs the shell command "pm clear" with the package name appended, as one string that exec
     * splits on whitespace. The returned Process is not kept, so its exit status and output are
     * never read, and an IOException is logged and swallowed.
     */
    public static void clearAppData(String packageName) {
        try {
            // clearing app data
            String command = "pm clear " + packageName;
            Runtime.getRuntime().exec(command); // 清理应用数据
        } catch (IOException e) {
            Logger.error("Clear app data 异常====" + e.getMessage());
            e.printStackTrace();
        }
    }


}
