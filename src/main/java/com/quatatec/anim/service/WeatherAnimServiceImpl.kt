/*
 * This is a routed animation service that owns at most one LottieAnimManager at a time.
 * getWeatherView creates that manager, and every other method forwards to it through a safe call.
 * Before the first getWeatherView those calls do nothing, and isPauseAnim returns null. Lifecycle
 * calls map directly: onResume resumes, onPause pauses and onDestroy clears the manager's
 * animations.
 */
package com.quatatec.anim.service

import android.app.Activity
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.weatheranim.service.WeatherAnimService
import com.quatatec.anim.manager.LottieAnimManager
import com.quatatec.anim.manager.AnimInitializer

import unnamed.AnimCallback
import unnamed.BackgroundEntity

/**
 * 天气动画
 */
@Route(path = "/weatheranim/anim", name = "天气背景动画")
class WeatherAnimServiceImpl : WeatherAnimService {
    // lottie动画
    var mLottieManager: LottieAnimManager? = null

    //初始化动画库
    override fun initialization() {
        super.initialization()
        // This runs after the interface's default initialization, so AnimInitializer's setup comes
        // last.
        AnimInitializer.initialize()
    }

    override fun updateAnimStatus() {
        mLottieManager?.onWake()
    }

    override fun setUnNetwork(resId: Int) {
        mLottieManager?.setStaticBackgroundRes(resId)
    }

    override fun setAnimCallback(callback: AnimCallback) {
        mLottieManager?.setAnimCallback(callback)
    }

    override fun setGyroscope(isOpen: Boolean) {
        mLottieManager?.setAddGyroscope(isOpen)
    }

    override fun updateBackground(entity: BackgroundEntity) {
        mLottieManager?.updateBackground(entity)
    }

    // 每次调用都新建动画管理器
    override fun getWeatherView(activity: Activity?): View? {
        // Each call overwrites mLottieManager, so later forwarding reaches only the manager behind
        // the most recently returned view.
        return LottieAnimManager(activity).also { mLottieManager = it }.getView()
    }

    override fun init(context: Context?) {
        super.init(context)
    }

    /**
     * The result is null rather than false when no view has been created yet.
     */
    override fun isPauseAnim(): Boolean? {
        return mLottieManager?.isPaused()
    }

    override fun onResume() {
        mLottieManager?.resumeAnimations()
    }

    override fun onPause() {
        mLottieManager?.pauseAnimations()
    }

    /**
     * Clearing leaves mLottieManager set, so later resume or pause calls still reach the same
     * manager.
     */
    override fun onDestroy() {
        mLottieManager?.clearAnimations()
    }
}
