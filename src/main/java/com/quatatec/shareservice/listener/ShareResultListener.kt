package com.quatatec.shareservice.listener

/**
 * 分享预览页的分享结果
 */
interface ShareResultListener
