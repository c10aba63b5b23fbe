/*
 * Gson model of one news article for the info stream, holding text fields, two image lists of
 * ImgEntity and flags read as Integer, so an absent JSON key stays null. The adapter picks its
 * one- or three-picture view from the size of miniImgs. getItemType here decides from the separate
 * miniImgSize count.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoStreamEntity implements MultiItemEntity {

    /**
     * Read only by toString; getItemType ignores it.
     */
    public int itemType = 1;

    /**
     * Returns 2 when the declared miniImgSize is 3 or more and 1 otherwise, including when it is
     * null: 5 gives 2, while 2 or null gives 1. These are this class's own constants, not the
     * adapter's 1 and 3.
     */
    @Override
    public int getItemType() {
        if (miniImgSize != null && miniImgSize >= 3) {
            return INFO_STREAM_THREE_PIC_ITEM_TYPE;
        } else {
            return INFO_STREAM_ONE_PIC_ITEM_TYPE;
        }
    }

    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1; //一张图
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 2; //三张图

    public String date;
    /**
     * Each SerializedName maps a lower-case JSON key to the field; fields without one are read
     * from a key of the same name.
     */
    @SerializedName("httpsurl")
    public String httpsUrl;
    @SerializedName("hotnews")
    public Integer isHotNews;
    @SerializedName("isrecom")
    public Integer isRecommond;
    @SerializedName("isvideo")
    public Integer isVideo;
    /**
     * Another image list of the same shape; the adapter's view choice does not look at it.
     */
    @SerializedName("lbimg")
    public List<ImgEntity> lbImgs;
    /**
     * The list the adapter counts. 1 or 2 entries give its one-picture view and 3 or more its
     * three-picture view. An empty list falls to mAdCommAdapter and a null list to the empty view.
     */
    @SerializedName("miniimg")
    public List<ImgEntity> miniImgs;
    /**
     * A count sent alongside miniimg. Nothing here keeps it equal to miniImgs.size(), and
     * getItemType reads only this.
     */
    @SerializedName("miniimg_size")
    public Integer miniImgSize;
    public String source;
    public String topic;
    public String type;
    public String url;
    @SerializedName("videoalltime")
    public String videoAllTime;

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

    public List<ImgEntity> getLbImgs() {
        return lbImgs;
    }

    public List<ImgEntity> getMiniImgs() {
        return miniImgs;
    }

    public Integer getMiniImgSize() {
        return miniImgSize;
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

    public void setMiniImgs(List<ImgEntity> miniImgs) {
        this.miniImgs = miniImgs;
    }

    public void setMiniImgSize(Integer miniImgSize) {
        this.miniImgSize = miniImgSize;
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

    /**
     * Lists every field; the image lists print through their elements' toString, which ImgEntity
     * does not override.
     */
    @Override
    public String toString() {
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
     * One image's height, width and source, filled by Gson from imgheight, imgwidth and src; the
     * int sizes read 0 when a key is absent.
     */
    public static class ImgEntity {

        @SerializedName("imgheight")
        public int imgHeight;
        @SerializedName("imgwidth")
        public int imgWidth;
        @SerializedName("src")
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
