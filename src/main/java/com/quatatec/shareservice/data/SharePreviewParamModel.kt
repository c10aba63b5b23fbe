package com.quatatec.shareservice.data

import java.io.Serializable

/**
 * 分享预览页的参数（随 Intent 传入）
 */
class SharePreviewParamModel : Serializable
