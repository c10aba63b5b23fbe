/*
 * Declares an ARouter provider contract for ad lifecycle events, each carrying a nullable
 * ConfigValues, with onError also getting a code and message. The seven event methods have no
 * default bodies, so implementers must define all of them.
 */
package com.comm.advs.lib

import android.content.Context
import app.init3.ConfigValues
import com.alibaba.android.arouter.facade.template.IProvider

interface CallbackStatisticService : IProvider {
    override fun init(context: Context?) {
        TODO("Not yet implemented")
    }
    fun onLoad(bean: ConfigValues?)
    fun onShow(bean: ConfigValues?)
    fun onSuccess(bean: ConfigValues?)
    fun onFail(bean: ConfigValues?)
    fun onClick(bean: ConfigValues?)
    fun onClose(bean: ConfigValues?)
    fun onError(bean: ConfigValues?, errorCode: Int, errorMsg: String?)
}
