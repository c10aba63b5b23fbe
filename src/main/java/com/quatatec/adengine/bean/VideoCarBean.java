package com.quatatec.adengine.bean;

/**
 * 信息流里视频卡片的一行
 */
public class VideoCarBean {
}
