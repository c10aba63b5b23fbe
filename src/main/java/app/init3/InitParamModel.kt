/*
 * Immutable bundle of startup parameters: a Context, product and channel names, several app ids, a
 * splash id, two URLs, a build flag and a class list. Values are fixed at construction and read
 * only through getters.
 */
package app.init3

import android.content.Context

/**
 * Being a data class, its equals, hashCode and toString cover all thirteen constructor values,
 * including the Context and the list. Two instances are equal only when every value matches.
 */
data class InitParamModel(private val context: Context, private val productId: String,
                          private val csjAppId: String, private val ylhAppId: String,
                          private val msAppId: String, private val ksAppId: String,
                          private val mCsjSplashDouDiAdId: String, private val midasAppId: String,
                          private val niuDataUrl: String, private val niuDataBusinessServerUrl: String,
                          private val channel: String, private val isFormal: Boolean, private val clazzList: List<*>){

    fun getContext(): Context {
        return context
    }

    fun getBusinessServerUrl(): String {
        return niuDataBusinessServerUrl
    }

    fun getChannelId(): String {
        return channel
    }

    fun isFormalBuild(): Boolean {
        return isFormal
    }

    /**
     * The element type is unchecked, so callers must cast each entry themselves.
     */
    fun getClazzes(): List<*> {
        return clazzList
    }

    /**
     * Returns the productId constructor value; no separate name field exists.
     */
    fun getProductName(): String {
        return productId
    }

    fun getCsjId(): String {
        return csjAppId
    }

    fun getYlhId(): String {
        return ylhAppId
    }

    fun getMsId(): String {
        return msAppId
    }

    fun getKsId(): String {
        return ksAppId
    }

    fun getSplashAdId(): String {
        return mCsjSplashDouDiAdId
    }

    fun getMidasId(): String {
        return midasAppId
    }

    /**
     * Returns niuDataUrl, which is separate from the URL given by getBusinessServerUrl.
     */
    fun getNiudataSourceUrl(): String {
        return niuDataUrl
    }
}
