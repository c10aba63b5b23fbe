/*
 * Single-method callback, so a lambda can serve as the close handler.
 */
package com.pelvivel.jk.weather.ad.listener;

public interface InteractionAdListener {
    /**
     * 点击关闭
     */
    void onClickClose();
}
