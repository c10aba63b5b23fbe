/*
 * Works around finalizer timeouts on certain device models by reaching into the runtime's hidden
 * java.lang.Daemons class through reflection. The public method stops the FinalizerWatchdogDaemon
 * singleton, so a slow finalize() no longer trips the watchdog. The private method instead raises
 * MAX_FINALIZE_NANOS to Long.MAX_VALUE. Both methods match on SystemUtil.getSystemModel() and only
 * print the stack trace when reflection fails.
 */
package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @desc: 系统bug修复
 */

public class OppoFixBug {


        /**
         * 在部分机型上停止 FinalizerWatchdogDaemon，
         * 避免 AssetManager.finalize() 等操作耗时过长导致超时异常
         */
        public static void fixOppoAssetManager() {
            String model = SystemUtil.getSystemModel();
            // The third substring test already covers the first two, so any model containing it,
            // or containing "ONE", qualifies. An empty or null model skips everything.
            if (!TextUtils.isEmpty(model) && (model.contains("OPPO R9") || model.contains("OPPO A5") || model.contains("OPPO") ||model.contains("ONE"))) {
                try {
                    Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                    // stop() is declared on the daemon's superclass, so it is looked up there and
                    // made accessible. It is then invoked on the static INSTANCE field, which is
                    // read with a null receiver.
                    Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);

                    Field field = clazz.getDeclaredField("INSTANCE");
                    field.setAccessible(true);

                    Object watchdog = field.get(null);
                    method.invoke(watchdog);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        /**
         * 通过将 MAX_FINALIZE_NANOS 调到最大值，避免 finalize() 超时
         */
        private void fixOppoAssetManagerByTimeout() {
            String model = SystemUtil.getSystemModel();
            if (!TextUtils.isEmpty(model) && (model.contains("OPPO R9") || model.contains("OPPO A5"))) {
                try {
                    Class<?> clazz = Class.forName("java.lang.Daemons");
                    Field field = clazz.getDeclaredField("MAX_FINALIZE_NANOS");
                    field.setAccessible(true);
                    // The field is static, so it is set with a null receiver. Long.MAX_VALUE makes
                    // the finalize timeout effectively unbounded.
                    field.set(null, Long.MAX_VALUE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
}
