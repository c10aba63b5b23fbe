package com.quatatec.shareservice.data

import android.app.Activity
import android.graphics.Bitmap

/**
 * 一次分享：发起页面、渠道、图片，小程序分享时的路径和标题
 */
class ShareParamModel {
    var activity: Activity? = null
    var shareType: Int = 0
    var bitmap: Bitmap? = null
    var path: String? = null
    var title: String? = null
}
