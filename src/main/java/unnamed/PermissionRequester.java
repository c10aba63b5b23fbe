package unnamed;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.comm.permission.utils.PermissionRequestUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A page's permission client, and the camera and storage requests with their three outcomes.
 */
public class PermissionRequester extends RxPermissions {

    public interface Callback {
        void onGranted();

        void onDenied(List<String> deniedPermissions);

        void onNeverAskAgain(List<String> deniedPermissions);
    }

    public PermissionRequester(FragmentActivity activity) {
        super(activity);
    }

    public static void requestCameraPermission(Callback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(callback, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(Callback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(Callback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String permission) {
        PermissionRequestUtils.requestPermission(new PermissionRequestUtils.PermissionRequestCallback() {
            @Override
            public void onPermissionSuccess() {
                callback.onGranted();
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermissions) {
                callback.onDenied(deniedPermissions);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                callback.onNeverAskAgain(deniedPermissions);
            }
        }, rxPermissions, errorHandler, permission);
    }
}
