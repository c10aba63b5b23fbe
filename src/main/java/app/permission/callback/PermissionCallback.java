package app.permission.callback;

import android.view.View;

import java.util.List;

/**
 * Only onOkClick must be implemented. Every other callback does nothing by default, so
 * implementers override just the events they need.
 */
public interface PermissionCallback {
    /**
     * 对话框显示时回调
     */
    default void onShow(){

    }

    /**
     * 对话框隐藏的时回调
     */
    default void onDismiss(){

    }
    /**
     * 拒绝了权限
     * @param deniedPermissions 拒绝的权限集合
     */
    default void onPermissionsDenied(List<String> deniedPermissions){

    }

    /**
     * 勾选框勾选变化回调
     * @param isCheck 是否勾选
     */
    default void onCheckChanged(boolean isCheck){

    }

    /**
     * 拒绝按钮点击时回调
     */
    default void onCancelClick(View v){

    }

    /**
     * 同意按钮点击回调
     */
    void onOkClick(View v);


    /**
     * 请求权限后，存在未授予的权限
     *
     * @param permissionsFailure 未授予的权限集合
     */
    default void onPermissionFailure(List<String> permissionsFailure){

    }

    /**
     * 请求权限后，存在未授予且勾选了不再提示的权限
     * @param permissionsFailureWithAskNeverAgain 未授予的权限集合，且勾选了不再提示。
     */
    default void onPermissionFailureWithAskNeverAgain(List<String> permissionsFailureWithAskNeverAgain){

    }

    /**
     * 请求权限后，成功获取到全部授权回调
     */
    default void onPermissionSuccess(){

    }

}
