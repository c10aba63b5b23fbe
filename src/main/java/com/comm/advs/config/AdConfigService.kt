/*
 * Declares an ARouter provider contract for ad configuration. It covers uploading, loading and
 * requesting config with an UpdateCallback, setting server time, and recording per-position shows
 * against limits. Every method except init has a default body that does nothing or returns false
 * or zero, so an implementation overrides only what it uses.
 */
package com.comm.advs.config

import android.content.Context
import app.callback3.UpdateCallback
import com.alibaba.android.arouter.facade.template.IProvider
import okhttp3.Headers

interface AdConfigService : IProvider {
    override fun init(context: Context?) {
        TODO("Not yet implemented")
    }
    fun uploadUrl(url: String, headers: Headers) {}
    fun loadConfig(context: Context?, params: String, configListener: UpdateCallback) {}
    fun setServerTime(serverTime: Long) {}
    fun isPositionEnabled(positionId: String?): Boolean {return false}
    fun recordAdPosition(adPosition: String) {}
    fun checkShowLimit(maxShowTime: Int, adPosition: String, yywId: String): Boolean {return false}
    fun getShowCount(adPosition: String?): Int {return 0}
    fun removePosition(adPostion: String?) {}
    fun recordShow(adPosition: String, yywId: String) {}

    fun clear(){}

    fun flush(){}

    fun requestConfig(yywId: String?, configListener: UpdateCallback){}

    /**
     *  @param fileName 本地文件名
     */
    fun loadFromFile(context: Context, fileName: String){}
}
