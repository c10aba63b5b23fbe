/*
 * Gives access to a command dispatcher and starts runtime permission requests, either from whole
 * permission groups or from single permission strings.
 */
package permission;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.runtime.PermissionRequest;

import command.Commander;

public interface PermissionApi {
    Commander getCommander();

    PermissionRequest requestPermissionGroups(@NonNull String[]... groups);

    PermissionRequest requestPermissions(@NonNull String... permissions);
}
