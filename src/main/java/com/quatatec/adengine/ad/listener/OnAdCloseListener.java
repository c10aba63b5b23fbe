/*
 * Callback with no arguments, called when an ad is closed.
 */
package com.quatatec.adengine.ad.listener;

public interface OnAdCloseListener {

    /**
     * 广告关闭回调
     */
    void adClose();
}
