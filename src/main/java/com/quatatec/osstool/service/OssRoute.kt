package com.quatatec.osstool.service

/**
 * 文 件 名: OssRoute
 * 描    述: Aroute规则
 */


object OssRoute {
    /**
     * ARouter route path of the OSS service; its first segment is the route group.
     */
    const val OSS_SERVER_PATH = "/osstool/service"
}
