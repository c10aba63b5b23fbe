/*
 * Implements the routed push delegate by forwarding calls to PushSdk and JPushInterface.
 * init(Application, debug) sets the debug flag, initializes PushSdk with PlatformChecker as its
 * filter, then registers; any exception there is logged and not rethrown. Alias and tag calls go
 * straight to JPushInterface, and setTags draws a fresh sequence number from the shared
 * tagSequence counter.
 */
package com.comm.push

import android.app.Application
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatatec.pushservice.service.PushServerDelegate
import unnamed.PlatformFilter
import unnamed.PushLogger
import unnamed.PushSdk

/**
 * 推送业务代理
 */
@Route(path = "/pushServer/push")
class PushServerDelegateImp : PushServerDelegate {
    /**
     * Sequence counter for tag requests; it starts at 100 and is bumped before each setTags call,
     * so the first tag request uses 101 and the next 102.
     */
    var tagSequence = 100
    /**
     * 初始化
     * @param application
     * @param debug true-打开日志输出, false-关闭日志输出
     */
    override fun init(application: Application, debug: Boolean) {
        //测试环境打开日志
        PushSdk.setDebug(debug)
        try {
            // register runs only if init returns without throwing, because both sit in the same
            // try block.
            PushSdk.init(application, PlatformChecker)
            //注册
            PushSdk.register()
        } catch (e: Exception) {
            e.printStackTrace()
            PushLogger.error("-极光推送初始化异常---${e.message}")
        }
    }

    override fun init(context: Context?) {}

    /**
     * 通知sdk进行推送注册
     */
    override fun register() {
        PushSdk.register()
    }

    /**
     * 设置别名
     * @param context -
     * @param sequence -
     * @param alias -
     */
    override fun setAlias(context: Context, sequence: Int, alias: String) {
        JPushInterface.setAlias(context, sequence, alias)
    }

    /**
     * 删除别名
     *  @param context -
     *   @param sequence -
     */
    override fun deleteAlias(context: Context, sequence: Int) {
        JPushInterface.deleteAlias(context, sequence)
    }

    /**
     * 设置tags
     */
    override fun setTags(context: Context, tags: MutableSet<String>) {
        tagSequence += 1
        // Tags are passed through filterValidTags first, and only that filtered set is sent.
        val validTags = JPushInterface.filterValidTags(tags)
        JPushInterface.setTags(context, tagSequence, validTags)
    }

    /**
     * 点击确认回执
     * @param context -
     * @param msgId -
     * @param whichPushSDK -
     */
    override fun reportNotificationOpened(context: Context, msgId: String, whichPushSDK: Byte) {
        JPushInterface.reportNotificationOpened(context, msgId, whichPushSDK)
    }

    object PlatformChecker : PlatformFilter {
        override fun accept(platform: Int, platformName: String): Boolean {
            // Accepts only platform value 106; every other platform is rejected.
            return platform == 106
        }
    }
}
