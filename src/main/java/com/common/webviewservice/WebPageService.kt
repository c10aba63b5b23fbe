package com.common.webviewservice

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * getUa is the only member that returns a value, and that value is a non-null String.
 */
interface WebPageService : IProvider {

    /**
     * Requires a non-null Activity, while the view and string parameters elsewhere here accept
     * null.
     */
    fun setActivity(activity: Activity)

    fun addBottomView(adView: View?)

    /**
     * 增加广告View
     *
     * @param adView 广告view
     */
    fun addAdView(adView: View?)

    /**
     * 获取UA
     *
     * @param context context
     */
    fun getUa(context: Context): String

    /**
     * given callback method name, get the rsp
     *
     * @param callback callback methodName
     * @param toString 返回值
     */
    fun jsCallback(callback: String?, toString: String?)

    fun setCurrentPageInfo(params: String?)

    /**
     * 设置列表广告
     */
    fun setListAd(
        listSize: Array<Int?>?,
        adView3: View?,
        adView4: View?,
        adView5: View?
    )
}
