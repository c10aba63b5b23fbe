package app.permission.notify;

import com.yanzhenjie.permission.notify.PermissionRequest;
import com.yanzhenjie.permission.notify.listener.ListenerRequest;

/**
 * <p>权限管理提供商</p>
 */
public interface PermissionNotifyProvider {

    /**
     * 获取 Request
     */
    PermissionRequest getNotifyRequest();

    /**
     * 获取Listener
     */
    ListenerRequest getNotifyListener();
}
