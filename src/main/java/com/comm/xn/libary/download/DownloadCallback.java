/*
 * Callback with one no-argument completion hook.
 */
package com.comm.xn.libary.download;

/**
 * 下载的回调
 */
public interface DownloadCallback {

    void onFinish();
}
