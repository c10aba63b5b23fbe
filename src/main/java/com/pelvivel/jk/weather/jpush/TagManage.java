package com.pelvivel.jk.weather.jpush;

import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;

/**
 * The push tag that keeps test devices apart from release ones.
 */
public class TagManage {
    public static String getEnvirTag() {
        return "env_" + AppEnvironment.getServerApiEnvironment().name().toLowerCase();
    }
}
