/*
 * A serializable video item from the forecast feed whose getters reconcile two sets of field names
 * for the same data. Each getter returns its primary field and, when that field is empty or zero,
 * copies the alternate field into it and returns that, so the fallback is cached on the object
 * after the first call. The two setters write both names so either side of each pair stays in
 * step.
 */
package com.pelvivel.jk.weather.modules.forecast.entities;

import android.text.TextUtils;

import java.io.Serializable;

import unnamed.DateUtils;

public class WeatherVideoBean implements Serializable {

    public String id;

    public String videoId;

    public String videoKey;

    public String title;

    public String subTitle;

    public String mediaName;

    public String videoOrigin;

    public String url;

    public String icons;

    public String videoUrl;

    public String videoCover;

    public int duration;

    public long showTime;

    public int zanNum;

    public int likeNum;

    public int pageView;

    public int readNum;

    public int shareNum;

    /**
     * Starts as "", which counts as empty, so getPublishDate derives a value from showTime until
     * something else is assigned.
     */
    public String publishDate = "";

    public String publishTime = "";

    public boolean isNewData = true;

    public int getShareNum() {
        return shareNum;
    }

    public String getPublishDate() {
        if (TextUtils.isEmpty(publishDate)) {
            // Formats showTime passed as a decimal string with an empty second argument, then
            // caches the result so later calls skip the formatting.
            publishDate = DateUtils.formatDate(showTime + "", "");
        }
        return publishDate;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSubTitle() {
        if (TextUtils.isEmpty(subTitle)) {
            // Falls back to the title, so a missing subtitle shows the main title instead of
            // nothing.
            subTitle = title;
        }
        return subTitle;
    }

    public String getMediaName() {
        if (TextUtils.isEmpty(mediaName)) {
            mediaName = videoOrigin;
        }
        return mediaName;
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

    public String getVideoCover() {
        if (TextUtils.isEmpty(videoCover)) {
            videoCover = icons;
        }
        return videoCover;
    }

    public int getLikeNum() {
        // Zero is treated as unset: likeNum 0 with zanNum 7 returns 7 and stores it, while likeNum
        // 0 with zanNum 0 stays 0.
        if (likeNum == 0 && zanNum > 0) {
            likeNum = zanNum;
        }
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        // Both counters get the same value, so a later getLikeNum never falls back to an outdated
        // zanNum.
        this.likeNum = likeNum;
        this.zanNum = likeNum;
    }

    public int getPageView() {
        // Same zero-as-unset rule as getLikeNum: pageView 0 with readNum 42 yields 42.
        if (pageView == 0 && readNum > 0) {
            pageView = readNum;
        }
        return pageView;
    }

    /**
     * Also writes url so getVideoUrl's fallback agrees, and hands back the value it was given.
     */
    public String setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        this.url = videoUrl;
        return videoUrl;
    }
}
