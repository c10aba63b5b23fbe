package com.quatatec.anim.manager

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.quatatec.anim.helper.WeatherCallbackServiceHelper
import unnamed.AnimCallback
import unnamed.BackgroundEntity
import java.io.File
import java.io.FileInputStream

/**
 * The weather background of one page: the weather's picture with the weather's Lottie animation
 * over it, from the downloaded animation package ("<name>/data.json" and "<name>/images/", the
 * name given by the app). The animation shows while the animation setting is on and the package
 * holds it, and runs while animStatus is 2, the page is not paused and the app is in front.
 */
class LottieAnimManager(activity: Activity?) {
    private val layout = activity?.let { FrameLayout(it) }
    private val image = activity?.let { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } }
    private val lottie = activity?.let { LottieAnimationView(it).apply { repeatCount = LottieDrawable.INFINITE } }
    private var callback: AnimCallback? = null
    private var entity: BackgroundEntity? = null
    private var animDir: File? = null
    private var paused = false

    /** Moves the animation a little as the phone tilts. */
    private val tilt = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            lottie?.translationX = -event.values[0] * 3
            lottie?.translationY = event.values[1] * 3
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    init {
        layout?.addView(image, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layout?.addView(lottie, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    fun getView(): View? = layout

    fun setAnimCallback(callback: AnimCallback) {
        this.callback = callback
    }

    fun updateBackground(entity: BackgroundEntity) {
        this.entity = entity
        val view = lottie ?: return
        val skycon = entity.skycon ?: return
        image?.setImageDrawable(WeatherCallbackServiceHelper.getBackAndroiForeBg(view.context, skycon, entity.isNight))
        val dir = File(WeatherCallbackServiceHelper.getLottiePath() ?: "", WeatherCallbackServiceHelper.getSkycon(skycon, entity.isNight) ?: "")
        val json = File(dir, "data.json")
        if (!WeatherCallbackServiceHelper.enableAnim() || !json.exists()) {
            animDir = null
            view.cancelAnimation()
            view.visibility = View.INVISIBLE
            return
        }
        if (dir != animDir) {
            animDir = dir
            view.setImageAssetDelegate { BitmapFactory.decodeFile(File(dir, "images/" + it.fileName).path) }
            view.setAnimation(FileInputStream(json), json.path)
        }
        view.visibility = View.VISIBLE
        run()
    }

    /** Applies the animation setting and the app's state again. */
    fun onWake() {
        entity?.let { updateBackground(it) }
    }

    /** A fixed picture (e.g. without network) instead of the weather background. */
    fun setStaticBackgroundRes(resId: Int) {
        entity = null
        animDir = null
        lottie?.cancelAnimation()
        lottie?.visibility = View.INVISIBLE
        image?.setImageResource(resId)
    }

    fun setAddGyroscope(isOpen: Boolean) {
        val sensors = layout?.context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        sensors.unregisterListener(tilt)
        if (isOpen) {
            sensors.registerListener(tilt, sensors.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun isPaused(): Boolean = paused

    fun resumeAnimations() {
        paused = false
        run()
    }

    fun pauseAnimations() {
        paused = true
        run()
    }

    fun clearAnimations() {
        setAddGyroscope(false)
        animDir = null
        lottie?.cancelAnimation()
    }

    private fun run() {
        val view = lottie ?: return
        if (animDir == null) return
        val running = entity?.animStatus == 2 && !paused && !WeatherCallbackServiceHelper.isBackground()
        if (running) view.resumeAnimation() else view.pauseAnimation()
        callback?.operateBackgroudAnim(if (running) 2 else 1)
    }
}
