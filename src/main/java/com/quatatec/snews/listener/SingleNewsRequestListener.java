package com.quatatec.snews.listener;

import app.callback6.StateListener;

/**
 * 单频道资讯请求的回调
 */
public interface SingleNewsRequestListener extends StateListener {
}
