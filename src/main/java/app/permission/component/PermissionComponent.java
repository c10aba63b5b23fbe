/*
 * Accessor interface that hands out the permission library's runtime, install and overlay request
 * objects, plus the app's settings API and rationale provider, each through its own getter.
 */
package app.permission.component;

import app.permission.notify.PermissionNotifyProvider;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;
import com.yanzhenjie.permission.install.InstallRequest;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import permission.PermissionApi;

public interface PermissionComponent {
    RuntimeOption getRequestFactory();

    PermissionApi getSettingFactory();

    InstallRequest getInstallFactory();

    OverlayRequest getOverlayFactory();

    PermissionNotifyProvider getRationaleFactory();
}
