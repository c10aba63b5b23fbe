package permission;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.runtime.f_2;

import command.Commander;

public interface PermissionApi {
    Commander getCommander();

    /**
     * Each String array passed in is one group of permissions.
     */
    f_2 requestPermissionGroups(@NonNull String[]... groups);

    f_2 requestPermissions(@NonNull String... permissions);
}
