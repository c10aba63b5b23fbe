package com.quatatec.pushservice.service;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Set;

/**
 * 推送服务（"/pushServer/push"）：初始化注册、别名和标签、通知点击回执
 */
public interface PushServerDelegate extends IProvider {

    void init(Application application, boolean debug);

    void register();

    void setAlias(Context context, int sequence, String alias);

    void deleteAlias(Context context, int sequence);

    void setTags(Context context, Set<String> tags);

    void reportNotificationOpened(Context context, String msgId, byte whichPushSDK);
}
