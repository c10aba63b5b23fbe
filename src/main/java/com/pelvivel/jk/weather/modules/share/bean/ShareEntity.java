package com.pelvivel.jk.weather.modules.share.bean;

/**
 * What to share: a web url, or a mini-program path, with a cover image (drawable resource id),
 * a description and, for a weather video, its id.
 */
public class ShareEntity {
    private String url;
    private String path;
    private int cover;
    private String des;
    private String videoId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
