package app.permission.notify;

import com.yanzhenjie.permission.notify.g_2;
import com.yanzhenjie.permission.notify.listener.f_2;

/**
 * <p>权限管理提供商</p>
 */
public interface PermissionNotifyProvider {

    /**
     * 获取 Request
     */
    g_2 getNotifyRequest();

    /**
     * 获取Listener
     */
    f_2 getNotifyListener();
}
