package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.RegularDialog;

/**
 * The app's side of the permission and protocol dialogs, which com.comm.libary's
 * FlashPermissionHelper shows and runs.
 */
public class FlashPermissionHelper {
    private static final FlashPermissionHelper INSTANCE = new FlashPermissionHelper();

    private final com.comm.libary.permission.FlashPermissionHelper helper =
            com.comm.libary.permission.FlashPermissionHelper.getInstance();

    public static FlashPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Told whenever a permission request starts or ends. */
    public void setPermissionView(PermissionView view) {
        helper.setRequester(view::setIsRequestPermission);
    }

    /** The start page: agreeing to the protocol goes on to the permissions, their end to the data. */
    public void setFinishListener(PermissionStateListener listener) {
        helper.setCallback(new com.comm.libary.permission.PermissionCallback() {
            @Override
            public void onAgree() {
                listener.onProtocolAgreed();
            }

            @Override
            public void onComplete() {
                listener.onLoadAppData();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    public void showProtocolDialog(FragmentActivity activity) {
        helper.showPrivacyProtocolDialog(activity);
    }

    public void requestPermissions2(FragmentActivity activity) {
        helper.requestPermissions2(activity);
    }

    /**
     * Explains one permission (name shown to the user, page asking) before asking for it; with
     * isSetting the way leads to the system settings instead.
     */
    public RegularDialog showInAppPermissionDialog(FragmentActivity activity, String permission, String name,
                                                   String pageName, boolean isSetting, PermissionCallback callback) {
        return helper.showInAppPermissionDialog(activity, new String[]{permission}, name, pageName, isSetting, callback);
    }

    public RegularDialog showPermissionDialog(FragmentActivity activity, String permission, String name,
                                              String pageName, boolean isSetting, PermissionCallback callback) {
        return showInAppPermissionDialog(activity, permission, name, pageName, isSetting, callback);
    }

    public RegularDialog requestPermission(FragmentActivity activity, String permission, String name,
                                           String pageName, boolean isSetting, PermissionCallback callback) {
        return showInAppPermissionDialog(activity, permission, name, pageName, isSetting, callback);
    }

    public void showLogoffDialog(FragmentActivity activity, PermissionCallback callback) {
        helper.showLogoffDialog(activity, callback);
    }

    public static void clearAppData(String packageName) {
        com.comm.libary.permission.FlashPermissionHelper.clearAppData(packageName);
    }
}
