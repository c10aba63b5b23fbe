/*
 * Declares an ARouter provider contract for the app callbacks that ad code uses: opening URLs,
 * reporting logs, showing dialogs and querying ad state. By default the four state queries return
 * true and getHeaders returns null.
 */
package com.comm.advs.config

import com.alibaba.android.arouter.facade.template.IProvider

interface CallbackAppService : IProvider {
    fun openUrl(url: String) {}
    fun reportLog(logType: Int, url: String, placeMaterialId: String) {}
    fun isAdValid(adPosition: String): Boolean {return  true}
    fun isAdShowing(adPosition: String): Boolean {return  true}
    fun isAdClickable(adPosition: String): Boolean {return  true}
    fun isAdReady(adPosition: String): Boolean {return  true}
    fun showAdDialog(title: String, linkUrl: String, adPosition: String) {}
    fun getHeaders():   Any? {return null}
}
