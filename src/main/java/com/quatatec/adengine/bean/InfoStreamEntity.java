/*
 * Gson model of a news feed item, whose SerializedName annotations map lowercase JSON keys onto
 * camel-case fields. getItemType chooses the layout from miniimg_size alone. A size of 3 or more
 * picks the three-picture type, and anything else, including a missing size, picks the one-picture
 * type. The itemType field is not consulted by getItemType, though toString prints it. ImgEntity
 * carries the width, height and source of each image.
 */
package com.quatatec.adengine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 新闻信息流条目
 */
public class InfoStreamEntity implements MultiItemEntity {

    /**
     * Images from the "lbimg" key; null when the key is absent.
     */
    @SerializedName("lbimg")
    public List<ImgEntity> lbImgs;
    @SerializedName("miniimg")
    public List<ImgEntity> miniImgs;
    /**
     * Boxed Integer, so a missing key stays null instead of 0. getItemType treats null as the
     * one-picture layout.
     */
    @SerializedName("miniimg_size")
    public Integer miniImgSize;
    @SerializedName("isvideo")
    public Integer isVideo;
    /**
     * These flags are boxed too, so null means the key was absent and 0 means an explicit zero.
     */
    @SerializedName("isrecom")
    public Integer isRecommond;
    @SerializedName("hotnews")
    public Integer isHotNews;
    @SerializedName(value = "videoalltime")
    public String videoAllTime;
    @SerializedName(value = "httpsurl")
    public String httpsUrl;


    // int:1 一张大图
    // int:2 3张小图
    public int itemType = INFO_STREAM_ONE_PIC_ITEM_TYPE;
    /**
     * The two values getItemType can return.
     */
    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 2;

    public String source;
    public String date;
    public String type;
    public String topic;
    public String url;

    public String getDate() {
        return date;
    }

    public String getHttpsUrl() {
        return httpsUrl;
    }

    public Integer getIsHotNews() {
        return isHotNews;
    }

    public Integer getIsRecommond() {
        return isRecommond;
    }

    public Integer getIsVideo() {
        return isVideo;
    }

    @Override
    public int getItemType() {
        // Relies on the reported size, not on the length of miniImgs. For example, a size of 3
        // gives 2, a size of 2 gives 1, and null gives 1.
        if (miniImgSize != null && miniImgSize >= 3) {
            return INFO_STREAM_THREE_PIC_ITEM_TYPE;
        }
        return INFO_STREAM_ONE_PIC_ITEM_TYPE;
    }

    public List<ImgEntity> getLbImgs() {
        return lbImgs;
    }

    public Integer getMiniImgSize() {
        return miniImgSize;
    }

    public List<ImgEntity> getMiniImgs() {
        return miniImgs;
    }

    public String getSource() {
        return source;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoAllTime() {
        return videoAllTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHttpsUrl(String httpsUrl) {
        this.httpsUrl = httpsUrl;
    }

    public void setIsHotNews(Integer isHotNews) {
        this.isHotNews = isHotNews;
    }

    public void setIsRecommond(Integer isRecommond) {
        this.isRecommond = isRecommond;
    }

    public void setIsVideo(Integer isVideo) {
        this.isVideo = isVideo;
    }

    public void setLbImgs(List<ImgEntity> lbImgs) {
        this.lbImgs = lbImgs;
    }

    public void setMiniImgSize(Integer miniImgSize) {
        this.miniImgSize = miniImgSize;
    }

    public void setMiniImgs(List<ImgEntity> miniImgs) {
        this.miniImgs = miniImgs;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoAllTime(String videoAllTime) {
        this.videoAllTime = videoAllTime;
    }

    @Override
    public String toString() {
        // Prints the itemType field, which stays 1 unless assigned, so it can differ from what
        // getItemType returns.
        return "InfoStreamEntity{" +
                "itemType=" + itemType +
                ", date='" + date + '\'' +
                ", isHotNews=" + isHotNews +
                ", isRecommond=" + isRecommond +
                ", isVideo=" + isVideo +
                ", lbImgs=" + lbImgs +
                ", miniImgs=" + miniImgs +
                ", miniImgSize=" + miniImgSize +
                ", source='" + source + '\'' +
                ", type='" + type + '\'' +
                ", topic='" + topic + '\'' +
                ", url='" + url + '\'' +
                ", videoAllTime='" + videoAllTime + '\'' +
                ", httpsUrl='" + httpsUrl + '\'' +
                '}';
    }

    /**
     * One image: the "imgwidth", "imgheight" and "src" keys map to imgWidth, imgHeight and imsSrc.
     */
    public static class ImgEntity {
        /**
         * Primitive ints, so a missing dimension reads as 0.
         */
        @SerializedName(value = "imgwidth")
        public int imgWidth;
        @SerializedName(value = "imgheight")
        public int imgHeight;
        @SerializedName(value = "src")
        public String imsSrc;

        public int getImgHeight() {
            return imgHeight;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public String getImsSrc() {
            return imsSrc;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setImsSrc(String imsSrc) {
            this.imsSrc = imsSrc;
        }
    }
}
