/*
 * Declares the ad lifecycle callbacks an ARouter provider implements: request, success, error with
 * code and message, exposure, click, close and skip, each receiving an optional ParamBundle.
 */
package com.comm.ads.lib

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.ParamBundle

/**
 * 广告回调服务
 */
interface CallbackStatisticService : IProvider {

    override fun init(context: Context?) {
        TODO("Not yet implemented")
    }

    fun onAdRequest(bundle: ParamBundle?)

    fun onAdSuccess(bundle: ParamBundle?)

    fun onAdError(bundle: ParamBundle?, code: Int, msg: String?)

    fun onAdExposed(bundle: ParamBundle?)

    fun onAdClicked(bundle: ParamBundle?)

    fun onAdClose(bundle: ParamBundle?)

    fun onAdSkipped(bundle: ParamBundle?)

}
