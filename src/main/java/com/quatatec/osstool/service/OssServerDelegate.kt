package com.quatatec.osstool.service

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.osstool.data.SpeechTransformModel
import com.quatatec.osstool.listener.VoiceDownListener

/**
 * 文 件 名: OssServerDelegate
 * 描    述: oss命令代理，初始化等操作
 */

interface OssServerDelegate : IProvider {


    /**
     * 初始化Oss，该模块所有操作前，需要先初始化该
     * @param application 应用对象
     * @param appCode 应用编码
     * @param env 环境
     */
    fun initOss(application : Application,appCode :String,env: Int)

    /**
     * 获取后台更换皮肤lottie son完整路径名称
     * @return 没有下载时会为空
     */
    fun getBgLottieFilePathName():String?

    /**
     * 获取后台更换皮肤背景资源完整路径名称
     * @return 没有下载时会为空
     */
    fun getBgFilePathName():String?

    /**
     * 当前后台资源是否进入下载
     * @return true在下载会爆下载状态
     */
    fun isBackGroundDownloadState():Boolean

    /**
     * 当前音频资源是否进入下载
     * @return true在下载会爆下载状态
     */
    fun isAudioDownloadState():Boolean

    /**
     * 下载数字人背心
     * @param skinType 需要下载的背景名称
     */
    fun checkUpdateOrDownloadFiles(context: Context,skinType : String)

    /**
     * 下载背景资源
     * @param skinType 需要下载的背景名称
     */
    fun checkUpdateOrDownloadBackGroundFiles(context: Context,skinType : String)

    /**
     * 获取播报内容的路径
     * @param speechTransformModel 播报内容
     */
    fun assembleVoiceInformation(waistcoatName: String, speechTransformModel: SpeechTransformModel, voiceDownListener: VoiceDownListener?)

    /**
     * 播放资源第一条语音，防止内存en内存泄漏，传递上下文。检查更新拉取更新
     */
    fun checkUpdateOrDownloadVoiceFiles(context: Context)

    /**
     * Takes a Context per call instead of holding one, as the module does elsewhere to avoid
     * leaks. The result is nullable, so callers must check it before reading. Like every operation
     * in this module, it expects initOss to have run first. The returned descriptor is the
     * caller's to close.
     */
    fun openAssetFileDescriptor(context: Context): AssetFileDescriptor?
}
