package com.common.webviewservice

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * No member has a default body, so every implementation must provide all of them. All string
 * parameters are nullable and must be handled when null.
 */
interface AppJsActionService : IProvider {
    /**
     * 获取用户信息
     *
     * @return String
     */
    fun getUserInfo(): String?

    /**
     * 获取APPKEY
     */
    fun getAppKey(): String?

    /**
     * 获取当前pageid
     */
    fun getCurrentPageId(): String?

    /**
     * 清理缓存
     */
    fun clearCache()

    /**
     * 获取应用当前一些context信息
     */
    fun getAppInfo(): String?

    /**
     * 打开其他app页面
     *
     * @param page 页面
     */
    fun openPage(page: String?)

    /**
     * 打开url
     *
     * @param url url
     */
    fun openUrl(url: String?)

    /**
     * 设置h5回调app方法
     *
     * @param callbackMethod 回调方法名
     */
    fun setCallbackMethod(callbackMethod: String?)

    /**
     * 将h5的回调方法名设置为变量
     *
     * @param callback 方法或者是字符串
     */
    fun setJsCallback(callback: String?)

    /**
     * 调用系统分享接口
     *
     * @param toString 分享的文字
     */
    fun shareText(toString: String?)

    /**
     * 保存图片
     *
     * @param bitmap 图片base64
     */
    fun saveBitmap(bitmap: String?)

    /**
     * 发起支付，结果回调给h5
     *
     * @param callbackMethod 回调方法名
     */
    fun startPay(callbackMethod: String?)
}
