package com.quatatec.osstool.listener

/**
 * 文 件 名: VoiceDownListener
 * 描    述: 回调路径
 */


interface VoiceDownListener{

    /**
     * 下载完成回调
     * @param voiceUrls 在OSS端的路径集合
     */
    fun onComplete(voiceUrls:List<String>)
}
