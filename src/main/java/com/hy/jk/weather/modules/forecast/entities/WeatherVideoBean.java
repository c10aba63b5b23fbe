/*
 * A single video record filled from differently named source fields. Its getters fall back lazily:
 * when the preferred field is empty or zero, they copy an alternative field into it and return it.
 * The copy persists, so later reads see the filled value. The setters for likes and URL write both
 * paired fields so either name stays consistent.
 */
package com.hy.jk.weather.modules.forecast.entities;

import android.text.TextUtils;

import com.hy.jk.weather.utils.DateUtils;

import java.io.Serializable;

/**
 * 各个聚合sdk的数据，统一转成 此对象的数据
 */
public class WeatherVideoBean implements Serializable {

    public String id;

    public String subTitle;

    public long showTime;

    public String title;

    public String url;
    public String icons;

    public String publishDate = "";//发布日期
    public String publishTime = "";

    public int zanNum;
    public int pageView;//被阅读数量
    public int likeNum;//被赞数
    public int readNum;
    public int shareNum;

    public int duration;//视频长度

    public String videoId;

    public String videoOrigin;
    public String videoKey;
    public String videoUrl;
    public String videoCover;
    public String mediaName;
    public boolean isNewData = true;

    public int getLikeNum() {
        // Example: likeNum 0 and zanNum 12 returns 12 and stores it in likeNum. If both are 0, the
        // result is 0.
        if (likeNum == 0 && zanNum > 0) {
            likeNum = zanNum;
        }
        return likeNum;
    }

    public String getMediaName() {
        if (TextUtils.isEmpty(mediaName)) {
            mediaName = videoOrigin;
        }
        return mediaName;
    }

    public int getPageView() {
        if (pageView == 0 && readNum > 0) {
            pageView = readNum;
        }
        return pageView;
    }

    public String getPublishDate() {
        // publishDate starts as an empty string, so unless set explicitly, the first call formats
        // showTime, which is concatenated into a decimal string. The formatted result then
        // replaces the field.
        if (TextUtils.isEmpty(publishDate)) {
            publishDate = DateUtils.formatTimestamp(showTime + "", "");
        }
        return publishDate;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getSubTitle() {
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = title;
        }
        return subTitle;
    }

    public String getVideoCover() {
        if (TextUtils.isEmpty(videoCover)) {
            videoCover = icons;
        }
        return videoCover;
    }

    public String getVideoId() {
        if (TextUtils.isEmpty(videoId)) {
            videoId = videoKey;
        }
        return videoId;
    }

    public String getVideoUrl() {
        if (TextUtils.isEmpty(videoUrl)) {
            videoUrl = url;
        }
        return videoUrl;
    }

    public void setLikeNum(int likeNum) {
        // Keeps zanNum equal to likeNum, so the fallback in getLikeNum never disagrees with an
        // explicit value.
        this.likeNum = likeNum;
        this.zanNum = this.likeNum;
    }

    /**
     * Sets both videoUrl and url and returns the argument unchanged, so getVideoUrl's fallback
     * matches too.
     */
    public String setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        this.url = videoUrl;
        return videoUrl;
    }

}
