package com.quatatec.deskpushpage.bean;

import java.io.Serializable;

/**
 * 一个推送场景的配置。triggerTime: "HH:mm-HH:mm" 段，逗号分隔；有效期: yyyy-MM-dd HH:mm:ss
 */
public class JalneNiaItemBean implements Serializable {
    public String sceneName;
    public String sceneNumber;
    public boolean status;
    public String effectiveStartTime;
    public String effectiveEndTime;
    public String triggerTime;
    public boolean showCloseButton;
    public String channel;
    public String title;
    public String subTitle;
    public String imgId;
    public String btnNote;
}
