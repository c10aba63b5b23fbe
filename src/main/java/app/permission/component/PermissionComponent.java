package app.permission.component;

import app.permission.notify.PermissionNotifyProvider;
import app.permission.request.PermissionRequestFactory;
import com.yanzhenjie.permission.install.InstallRequest;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import permission.PermissionApi;

/**
 * Gives one factory per permission flow. The return types are used as named.
 */
public interface PermissionComponent {
    PermissionRequestFactory getRequestFactory();

    PermissionApi getSettingFactory();

    InstallRequest getInstallFactory();

    OverlayRequest getOverlayFactory();

    PermissionNotifyProvider getRationaleFactory();
}
