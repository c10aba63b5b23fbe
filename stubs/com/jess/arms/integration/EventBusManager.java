// Stand-in for MVPArms (com.jess.arms): registers and posts to AndroidEventBus, and registers greenrobot's EventBus for @Subscribe methods.
package com.jess.arms.integration;

import java.lang.reflect.Method;

public final class EventBusManager {
    private static final EventBusManager sInstance = new EventBusManager();

    public static EventBusManager getInstance() {
        return sInstance;
    }

    public void register(Object subscriber) {
        org.simple.eventbus.EventBus.getDefault().register(subscriber);
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (hasGreenrobotSubscriber(subscriber.getClass()) && !bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        org.simple.eventbus.EventBus.getDefault().unregister(subscriber);
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        org.simple.eventbus.EventBus.getDefault().post(event);
    }

    private static boolean hasGreenrobotSubscriber(Class<?> cls) {
        for (; cls != null && !cls.getName().startsWith("android"); cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
