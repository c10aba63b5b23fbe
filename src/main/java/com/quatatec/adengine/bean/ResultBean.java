package com.quatatec.adengine.bean;

/**
 * 一点资讯信息流的一条（新闻、视频或广告）
 */
public class ResultBean extends com.hy.jk.weather.modules.newnews.bean.ResultBean {
}
