package com.comm.ads.core.commbean

/**
 *
 * @Description:      SDK初始化配置数据
 */
data class ConfigModel(
    var isOpen: Boolean? = false,
    var autoOffTime: Int? = 0,
    var delayShowTime: Int? = 0,
    var timeOut: Int? = 6000,
    var rechargeShowAd: Int? = 0,
    var refreshSplitTime: Int? = 0
)
