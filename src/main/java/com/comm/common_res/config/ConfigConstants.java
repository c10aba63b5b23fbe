/*
 * Declares the preference key name for stored global switch configuration data.
 */
package com.comm.common_res.config;

public interface ConfigConstants {

    /**
     * 全局开关配置数据
     */
    String CONFIG_DATA = "key_global_switch_config_data";
}
