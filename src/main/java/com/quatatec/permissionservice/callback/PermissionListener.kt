/*
 * Callbacks for a permission request: granted, denied, or denied with never-ask-again, each denial
 * receiving the permission list.
 */
package com.quatatec.permissionservice.callback

interface PermissionListener {
    // 授权成功
    fun onPermissionSuccess()


    // 用户拒绝
    fun onPermissionFailure(permissions: MutableList<String>)

    // 用户拒绝（不再询问）
    fun onPermissionFailureWithAskNeverAgain(permissions: MutableList<String>)
}
