package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.libary.permission.FlashPermissionHelper;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import callback.PermissionCallback;

/**
 * Shows the home page's dialogs one at a time over the attached activity, lower ids first: 3 the
 * location permission, 4 location success, 5 the permission reminder. An id that is held waits
 * until it is released.
 */
public class DialogManager {
    /** true while a full screen ad is showing */
    public static boolean adShowing;
    private static final int PERMISSION = 3;
    private static final int LOCATION_SUCCESS = 4;
    private static final int PERMISSION_TIPS = 5;
    private static final DialogManager INSTANCE = new DialogManager();

    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private final Set<Integer> held = new HashSet<>();
    private final TreeMap<Integer, Function<Activity, Dialog>> pending = new TreeMap<>();
    private Dialog showing;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
        showNext();
    }

    public void holdDialogs(Integer... ids) {
        held.addAll(Arrays.asList(ids));
    }

    public void releaseDialogs(Integer... ids) {
        held.removeAll(Arrays.asList(ids));
        showNext();
    }

    /** hold: whether the dialog id waits. */
    public void setState(int id, boolean hold) {
        if (hold) {
            held.add(id);
        } else {
            releaseDialogs(id);
        }
    }

    public void reset() {
        held.clear();
        pending.clear();
    }

    public void destroy() {
        reset();
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
        showing = null;
        activityRef.clear();
    }

    /** At once, ahead of any queue. */
    public void showPermissionDialog(String reason, PermissionDialogListener listener) {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            show(permissionDialog(activity, reason, listener));
        }
    }

    public void addPermissionDialog(String reason, PermissionDialogListener listener) {
        queue(PERMISSION, activity -> permissionDialog(activity, reason, listener));
    }

    public void showPermission3DaysDialog(PermissionDialogListener listener) {
        queue(PERMISSION_TIPS, activity -> new AlertDialog.Builder(activity)
                .setMessage("开启定位权限，获取所在地的精准天气")
                .setPositiveButton("开启", (d, w) -> listener.clickOpenPermision(""))
                .setNegativeButton("取消", (d, w) -> listener.clickCancel())
                .create());
    }

    public void showLocationSuccessDialog(String district, String detailAddress, PermissionDialogListener listener) {
        queue(LOCATION_SUCCESS, activity -> new AlertDialog.Builder(activity)
                .setTitle("定位成功")
                .setMessage("当前位置：" + district + " " + (detailAddress == null ? "" : detailAddress))
                .setPositiveButton("确定", (d, w) -> listener.clickOpenPermision(""))
                .setNegativeButton("取消", (d, w) -> listener.clickCancel())
                .create());
    }

    /** The app's in-app location dialog: it asks for the permission, or (reason "nerver") opens the settings. */
    private Dialog permissionDialog(Activity activity, String reason, PermissionDialogListener listener) {
        return FlashPermissionHelper.getInstance().showInAppPermissionDialog((FragmentActivity) activity,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                "定位", "", "nerver".equals(reason), new PermissionCallback() {
                    @Override
                    public void onOkClick(View v) {
                    }

                    @Override
                    public void onCancelClick(View v) {
                        listener.clickCancel();
                    }

                    @Override
                    public void onPermissionSuccess() {
                        listener.onPermissionSuccess();
                    }

                    @Override
                    public void onPermissionFailure(List<String> denied) {
                        listener.onPermissionFailure();
                    }

                    @Override
                    public void onPermissionFailureWithAskNeverAgain(List<String> denied) {
                        listener.onPermissionNeverAsk();
                    }
                });
    }

    private void queue(int id, Function<Activity, Dialog> dialog) {
        pending.put(id, dialog);
        showNext();
    }

    private void show(Dialog dialog) {
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
        showing = dialog;
        dialog.setOnDismissListener(d -> {
            if (showing == d) {
                showing = null;
            }
            showNext();
        });
        dialog.show();
    }

    private void showNext() {
        Activity activity = activityRef.get();
        if ((showing != null && showing.isShowing()) || activity == null || activity.isFinishing()) {
            return;
        }
        Iterator<Map.Entry<Integer, Function<Activity, Dialog>>> it = pending.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Function<Activity, Dialog>> next = it.next();
            if (!held.contains(next.getKey())) {
                it.remove();
                show(next.getValue().apply(activity));
                return;
            }
        }
    }
}
