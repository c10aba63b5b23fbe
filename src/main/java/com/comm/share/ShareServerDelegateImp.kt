/*
 * Implements the routed share delegate on top of Umeng and a lazily built ShareManager2. init
 * configures ShareResultHelper from one parameter model with the Umeng key, channel, WeChat, QQ
 * and package settings, while the page statistics calls go to MobclickAgent. share and
 * shareWeiXinApplets return silently whenever ShareBlocker reports blocked. The preview path
 * stores bitmap, file path and listener through static setters on SharePreviewActivity before
 * starting it, and onActivityResult relays results to UMShareAPI.
 */
package com.comm.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.share.activity.SharePreviewActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI
import com.quatatec.shareservice.data.ShareInitParamModel
import com.quatatec.shareservice.data.ShareParamModel
import com.quatatec.shareservice.data.SharePreviewParamModel
import com.quatatec.shareservice.listener.ShareResultListener
import com.quatatec.shareservice.service.ShareServerDelegate
import unnamed.ShareBlocker
import unnamed.ShareManager2
import unnamed.ShareResultHelper

/**
 * 分享业务代理
 */
@Route(path = "/shareServer/share")
class ShareServerDelegateImp : ShareServerDelegate {

    /**
     * Built on first access; the share methods reach it only when ShareBlocker does not block.
     */
    val shareEngine by lazy {
        ShareManager2()
    }

    init {
        ARouter.getInstance().inject(this);
    }
    /**
     * 初始化
     * @param shareInitParamModel - 参数配置
     */
    override fun init(shareInitParamModel: ShareInitParamModel) {
        ShareResultHelper.getInstance().setDebug(shareInitParamModel.isDebug)
        // initUmeng returns an object on which the WeChat, QQ and package name settings are
        // applied in sequence; the device type is fixed to phone.
        ShareResultHelper.getInstance().initUmeng(
            shareInitParamModel.application,
            shareInitParamModel.umengAppkey, shareInitParamModel.channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
            .setWeixin(
                shareInitParamModel.wxAppId, shareInitParamModel.wxAppSecret,
                shareInitParamModel.wxAuthorities
            )
            .setQQ(shareInitParamModel.qqAppId, shareInitParamModel.qqAppSecret)
            .setPackageName(shareInitParamModel.packageName)
    }

    override fun init(context: Context?) {}

    /**
     * 统计页面停留
     * @param activity -
     */
    override fun statisticResume(activity: Activity?) {
        MobclickAgent.onResume(activity)
    }

    /**
     * 统计页面暂停
     * @param activity -
     */
    override fun statisticPause(activity: Activity?) {
        MobclickAgent.onPause(activity)
    }

    /**
     * 友盟预初始化
     * @param context -
     * @param umengAppKey -
     * @param channel -
     */
    override fun umengPreInit(
        context: Context?,
        umengAppKey: String,
        channel: String,
    ) {
        // This is separate from init(ShareInitParamModel), which hands its own key and channel to
        // ShareResultHelper.initUmeng.
        UMConfigure.preInit(context, umengAppKey, channel)
    }

    /**
     * 分享
     */
    override fun share(shareParamModel: ShareParamModel?) {
        // When blocked, the request is dropped with no callback or error, and the share engine is
        // not touched.
        if (ShareBlocker.isBlocked()) return
        shareEngine.share(shareParamModel)
    }

    /**
     * 微信小程序分享
     * @param shareParamModel
     * @param weixinAppletId 小程序实际id
     */
    override fun shareWeiXinApplets(shareParamModel: ShareParamModel?, weixinAppletId: String) {
        if (ShareBlocker.isBlocked()) return
        shareEngine.shareApplets(shareParamModel, weixinAppletId)
    }

    /**
     * 跳转到预览界面
     * @param context
     * @param bitmap 预览图为bitmap
     * @param filePath 预览图为本地图片路径（bitmap和filePath 有一个为空即可，不共同存在）
     * @param sharePreviewParamModel
     * @param shareResultListener 分享结果回调
     */
    override fun shareToPreviewPage(
        context: Context,
        bitmap: Bitmap?,
        filePath: String?,
        sharePreviewParamModel: SharePreviewParamModel,
        shareResultListener: ShareResultListener?,
    ) {
        // At least one image source is required, and with both null nothing is started. If both
        // are given, both are passed on.
        if (bitmap == null && filePath == null) {
            return
        }
        val intent = Intent(context, SharePreviewActivity::class.java)
        intent.putExtra("previewModel", sharePreviewParamModel)
        // Bitmap, path and listener travel through static setters rather than the intent, so they
        // must be set before startActivity; only the parameter model goes as an extra.
        SharePreviewActivity.setPreviewBitmap(bitmap)
        SharePreviewActivity.setPreviewFilePath(filePath)
        SharePreviewActivity.setShareResultListener(shareResultListener)
        context.startActivity(intent)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }
}
