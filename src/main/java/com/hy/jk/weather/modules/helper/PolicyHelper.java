/*
 * Records in shared preferences, through SpUtils, that the submit policy has been granted; the
 * private constructor leaves only the static method.
 */
package com.hy.jk.weather.modules.helper;

import com.comm.xn.libary.utils.SpUtils;

/**
 * 策略帮助类
 */
public class PolicyHelper {

    private PolicyHelper() {

    }

    public static void grantSubmitPolicy() {
        // Once the flag is true, later calls return without writing; a failed write is only
        // logged.
        if (SpUtils.getInstance().getBoolean("mob_submit_policy_grant_status", false)) {
            return;
        }
        try {
            SpUtils.getInstance().putBoolean("mob_submit_policy_grant_status", true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
