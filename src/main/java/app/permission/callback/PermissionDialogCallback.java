/*
 * Listener for a permission dialog. Only onCancelClick and onOkClick must be implemented; the
 * show, dismiss, denial and checkbox hooks do nothing unless overridden.
 */
package app.permission.callback;

import android.view.View;

import java.util.List;

public interface PermissionDialogCallback {

    default void onShow(){

    }

    default void onDismiss(){

    }
    /**
     * 拒绝了权限
     */
    default void onPermissionsDenied(List<String> permissionList){

    }

    /**
     * 勾选框勾选变化回调
     * @param isCheck 是否勾选
     */
    default void onCheckChanged(boolean isCheck){

    }

    /**
     * 拒绝按钮点击回调
     */
    void onCancelClick(View v);

    /**
     * 同意按钮点击回调
     */
    void onOkClick(View v);



}
