package com.comm.common_res.config.cache;

/**
 * 远程配置的缓存（Base64+Gzip 文本），存在应用的配置缓存里
 */
public class ConfigCache {
    private static final ConfigCache INSTANCE = new ConfigCache();

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public String getConfigData() {
        return com.hy.jk.weather.utils.cache.ConfigCache.getConfigData();
    }

    public void saveConfigData(String data) {
        com.hy.jk.weather.utils.cache.ConfigCache.setConfigData(data);
    }
}
