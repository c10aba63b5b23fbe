package com.quatatec.deskpushpage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 桌面推送配置：延时、轮询间隔、场景间隔（分钟），每日最大次数和各场景
 */
public class JalneNiaConfigBean implements Serializable {
    public int minutes;
    public int circleInterval;
    public int sceneInterval;
    public String max;
    public List<JalneNiaItemBean> configList;
}
