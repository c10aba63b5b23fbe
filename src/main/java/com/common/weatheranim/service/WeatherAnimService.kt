/*
 * Declares an ARouter provider contract for the host-facing side of the weather animation: view
 * creation, background updates, callback registration and lifecycle forwarding (resume, pause,
 * destroy). Every member has a no-op or constant default, so an implementation overrides only what
 * it needs.
 */
package com.common.weatheranim.service

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.AnimCallback
import unnamed.BackgroundEntity

interface WeatherAnimService : IProvider {
    /**
     * 初始化
     */
    override fun init(context: Context?) {}

    /**
     * 是否暂停动画
     */
    fun isPauseAnim(): Boolean? {
        // The return type is nullable, so callers must treat null separately from the default
        // false.
        return false
    }

    /**
     * 设置动画回调
     */
    fun setAnimCallback(callback: AnimCallback) {}

    /**
     * 更新背景
     */
    fun updateBackground(entity: BackgroundEntity) {}

    /**
     * 更新动画状态
     */
    fun updateAnimStatus() {}

    /**
     * 显示天气View
     */
    fun getWeatherView(activity: Activity?): View? {
        // By default no view is built; a null activity is accepted by the signature.
        return null
    }

    /**
     * This is separate from the IProvider init(context) above and takes no context.
     */
    fun initialization() {}

    /**
     * 开关陀螺仪
     */
    fun setGyroscope(isOpen: Boolean) {}

    /**
     * The default implementation ignores the resource id passed in.
     */
    fun setUnNetwork(resId: Int) {}

    /**
     * 页面恢复
     */
    fun onResume() {}

    /**
     * 销毁
     */
    fun onDestroy() {}

    /**
     * 页面暂停
     */
    fun onPause() {}
}
