package com.quatatec.adengine.bean;

import java.io.Serializable;

/**
 * Extra settings of one ad position, filled by Gson from the position's config.
 */
public class AdsenseExtra implements Serializable {
    //是否轮播 0：不轮播 1：轮播
    public int isCarousel;
    //文字链每条展示的秒数
    public int showTextChainSecond;
    //自动关闭的时间
    public int autoOffTime;

    public int getIsCarousel() {
        return isCarousel;
    }

    public int getShowTextChainSecond() {
        return showTextChainSecond;
    }

    public int getAutoOffTime() {
        return autoOffTime;
    }
}
