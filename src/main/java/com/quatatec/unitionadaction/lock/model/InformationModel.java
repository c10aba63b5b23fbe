package com.quatatec.unitionadaction.lock.model;

import java.io.Serializable;

/**
 * 锁屏资讯的参数：百度资讯 appId、OAID、是否只显示锁屏资讯
 */
public class InformationModel implements Serializable {
    public String baiDuInformationAppId;
    public String oAid;
    public boolean onlyShowLockInformation;

    public InformationModel setBaiDuInformationAppId(String appId) {
        baiDuInformationAppId = appId;
        return this;
    }

    public InformationModel setOAid(String oAid) {
        this.oAid = oAid;
        return this;
    }

    public InformationModel setOnlyShowLockInformation(boolean onlyShowLockInformation) {
        this.onlyShowLockInformation = onlyShowLockInformation;
        return this;
    }
}
