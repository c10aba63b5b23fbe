/*
 * Declares a sharing service contract exposed as an ARouter IProvider, so callers get an
 * implementation through the router. The existing comments imply an order: umengPreInit, then init
 * with a ShareInitParamModel, before share, the preview page or the WeChat applet jump. Pages that
 * share must forward their onActivityResult calls here so share results are handled.
 */
package com.quatatec.shareservice.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.shareservice.data.ShareInitParamModel
import com.quatatec.shareservice.data.ShareParamModel
import com.quatatec.shareservice.data.SharePreviewParamModel
import com.quatatec.shareservice.listener.ShareResultListener

interface ShareServerDelegate : IProvider {
    // 初始化友盟sdk
     fun umengPreInit(context: Context?,umengAppKey:String, channel: String)
    // 初始化
     fun init(shareInitParamModel: ShareInitParamModel)
    // 分享
     fun share(shareParamModel: ShareParamModel?)
     // 跳转分享预览页面
     fun shareToPreviewPage(
        context: Context,
        bitmap: Bitmap? = null,
        filePath: String? = null,
        sharePreviewParamModel: SharePreviewParamModel,
        shareResultListener: ShareResultListener?
    )
    // 跳转到微信小程序
     fun shareWeiXinApplets(shareParamModel: ShareParamModel?, weixinAppletId: String)
    // 友盟埋点
    fun statisticPause(activity: Activity?)
    /**
     * Counterpart of statisticPause; both accept a nullable Activity, so implementations must
     * handle null.
     */
    fun statisticResume(activity: Activity?)
    // 处理分享结果 需要页面在 onActivityResult() 里调用这句话
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
