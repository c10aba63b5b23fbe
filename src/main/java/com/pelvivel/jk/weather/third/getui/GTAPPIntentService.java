/*
 * Receives push callbacks from the Getui SDK (com.igexin) as a GTIntentService subclass, and the
 * SDK calls each override with the app Context. Five callbacks write a log line under the tag
 * "GTIntentService": transparent messages, client ID delivery, command results, notification
 * arrival and notification click. The process ID and online-state callbacks do nothing. No state
 * is kept between calls, so the callbacks may arrive in any order.
 */
package com.pelvivel.jk.weather.third.getui;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import unnamed.LogUtils2;

/**
 * 继承 GTIntentService 接收来自个推的消息
 */
public class GTAPPIntentService extends GTIntentService {

    public GTAPPIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        LogUtils2.log("GTIntentService", "接收到透传消息 ->");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Of the logging callbacks, this is the only one that writes a payload value, the full
        // client ID.
        LogUtils2.log("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils2.log("GTIntentService", "各种事件处理回执------->");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LogUtils2.log("GTIntentService", "接收到通知消息");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        LogUtils2.log("GTIntentService", "通知消息被点击");
    }
}
