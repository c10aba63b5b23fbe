package com.quatatec.shareservice.data

import android.app.Application

/**
 * 分享 SDK 的初始化参数：友盟、微信、QQ 的 key 和渠道
 */
class ShareInitParamModel(
    var application: Application?,
    var isDebug: Boolean = false,
    var umengAppkey: String? = null,
    var channel: String? = null,
    var wxAppId: String? = null,
    var wxAppSecret: String? = null,
    var wxAuthorities: String? = null,
    var qqAppId: String? = null,
    var qqAppSecret: String? = null,
    var packageName: String? = null
)
