package com.common.webviewservice

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * All members are abstract, including the read-only webUrl property, so an implementation must
 * supply a getter for it. Most parameters are nullable. openImagePreview requires a non-null
 * Activity, while setStatusBarStyle accepts null. In openImagePreview the signature does not bound
 * position, and listSize is passed alongside it.
 */
interface AppWebPageService : IProvider {

    /**
     * 设置bottomBar信息
     *
     * @param bottomRootView 容器view
     * @param url            url
     * @param info           广告信息
     */
    fun showBottomInfo(bottomRootView: View?, url: String?, info: String?)

    /**
     * 设置TopBar信息
     *
     * @param url
     * @param title
     */
    fun showPageInfo(url: String?, title: String?)

    /**
     * 打开图片浏览器
     *
     * @param activity
     * @param position position
     * @param listSize listSize
     * @param url      url
     */
    fun openImagePreview(activity: Activity, position: Int, listSize: Int, url: String?)

    /**
     * 设置状态栏
     *
     * @param barStyle
     */
    fun setStatusBarStyle(activity: Activity?, barStyle: Int)

    /**
     * 是否显示底部bar
     *
     * @param show
     */
    fun setBottomVisible(show: Boolean)

    /**
     * 公用的打开方式
     *
     * @param context context
     * @param url     url
     */
    fun openWebPage(context: Context?, url: String?)

    /**
     * 加载url
     * @param url
     */
    fun loadUrl(url: String?)

    /**
     * 分享图片
     *
     * @param bitmap64 bitmap
     */
    fun shareBitmap(bitmap64: String?)

    /**
     * 获取url
     *
     * @return current web url
     */
    val webUrl: String?

    /**
     * 进入的页面统计
     *
     * @param fromPageId    来源pageid
     * @param currentPageId 当前pageid
     */
    fun reportPageEnter(fromPageId: String?, currentPageId: String?)

    /**
     * 离开的页面统计
     *
     * @param fromPageId    来源pageid
     * @param currentPageId 当前pageid
     */
    fun reportPageLeave(fromPageId: String?, currentPageId: String?)

    /**
     * 系统tab切换
     *
     * @param fromPageId    来源pageid
     * @param currentPageId 当前pageid
     * @param bSystem       是否系统切换
     */
    fun reportPageSwitch(
        fromPageId: String?,
        currentPageId: String?,
        bSystem: Boolean
    )

    /**
     * 获取webview初始化的宽度
     *
     * @param width px
     */
    fun onGetWidth(width: Int)

}
