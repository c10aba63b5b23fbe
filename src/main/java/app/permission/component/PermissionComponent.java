package app.permission.component;

import app.permission.notify.PermissionNotifyProvider;
import app.permission.request.PermissionRequestFactory;
import com.yanzhenjie.permission.install.b;
import com.yanzhenjie.permission.overlay.f_2;
import permission.PermissionApi;

/**
 * Gives one factory per permission flow. The return types are used as named.
 */
public interface PermissionComponent {
    PermissionRequestFactory getRequestFactory();

    PermissionApi getSettingFactory();

    b getInstallFactory();

    f_2 getOverlayFactory();

    PermissionNotifyProvider getRationaleFactory();
}
