package com.comm.common_res.config;

import com.comm.common_res.config.bean.ConfigBean;
import com.comm.common_res.config.bean.GlobalEntity;
import com.comm.common_res.config.bean.SwitchEntity;

/**
 * 进程内的远程配置：全局配置、开关、壁纸，以及有无新版本
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private GlobalEntity globalEntity;
    private SwitchEntity switchEntity;
    private ConfigBean.WallpaperBean wallpaperBean;
    private boolean hasNewVersion;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public GlobalEntity getGlobalEntity() {
        return globalEntity;
    }

    public void setGlobalEntity(GlobalEntity globalEntity) {
        this.globalEntity = globalEntity;
    }

    public SwitchEntity getSwitchEntity() {
        return switchEntity;
    }

    public void setSwitchEntity(SwitchEntity switchEntity) {
        this.switchEntity = switchEntity;
    }

    public void setWallpaperBean(ConfigBean.WallpaperBean wallpaperBean) {
        this.wallpaperBean = wallpaperBean;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }
}
