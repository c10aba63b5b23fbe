/*
 * Uses reflection on the runtime's internal java.lang.Daemons class to change how slow finalizers
 * are handled. One method stops the finalizer watchdog daemon, and the other raises the finalize
 * time limit on certain device models. Both read the device model first and do nothing when it is
 * empty.
 */
package com.hy.jk.weather.utils;

import android.text.TextUtils;

import com.comm.xn.libary.utils.DeviceUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @desc : finalizer 工具类
 */
public class FinalizerUtil {

    /**
     * 关闭“FinalizerWatchdogDaemon”线程
     */
    public static void disableFinalizerWatchdog() {
        String model = DeviceUtils.getModel();
        if (!TextUtils.isEmpty(model)) {
            try {
                Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

                // getDeclaredMethod only sees members declared on the class it is called on, so
                // stop is looked up on the superclass, while INSTANCE is a static field read with
                // get(null).
                Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);

                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);

                method.invoke(field.get(null));

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 在OPPO R9、OPPO A5机型上将MAX_FINALIZE_NANOS设为最大值
     */
    private void tuneFinalizerTimeout() {
        String model = DeviceUtils.getModel();
        if (!TextUtils.isEmpty(model)) {
            if (model.contains("OPPO R9") || model.contains("OPPO A5")) {
                try {
                    Class<?> clazz = Class.forName("java.lang.Daemons");
                    Field field = clazz.getDeclaredField("MAX_FINALIZE_NANOS");
                    field.setAccessible(true);
                    // Long.MAX_VALUE leaves the finalize limit with no practical bound on the
                    // matched models.
                    field.set(null, Long.MAX_VALUE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
