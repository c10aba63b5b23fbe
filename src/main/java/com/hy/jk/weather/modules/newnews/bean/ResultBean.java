package com.hy.jk.weather.modules.newnews.bean;

import java.util.List;

/**
 * A news item of the recommend stream, as the news server answers it.
 */
public class ResultBean {
    private String title;
    private String image;
    private List<String> image_urls;
    private String source;
    private String actionUrl;
    private int pn;
    private int template;
    private String summary;
    private int duration;
    private String docid;
    private String url;
    private List<String> dislike_reasons;
    private String deepLinkUrl;
    private List<String> alMonitorUrls;
    private List<String> alfMonitorUrls;
    private List<String> cdMonitorUrls;
    private List<String> clickMonitorUrls;
    private List<String> fidMonitorUrls;
    private int play_count;
    private String date;
    private String ctype;
    private String dtype;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public String getSource() {
        return source;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getPn() {
        return pn;
    }

    public int getTemplate() {
        return template;
    }

    public String getSummary() {
        return summary;
    }

    public int getDuration() {
        return duration;
    }

    public String getDocid() {
        return docid;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getDislike_reasons() {
        return dislike_reasons;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public List<String> getAlMonitorUrls() {
        return alMonitorUrls;
    }

    public List<String> getAlfMonitorUrls() {
        return alfMonitorUrls;
    }

    public List<String> getCdMonitorUrls() {
        return cdMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public List<String> getFidMonitorUrls() {
        return fidMonitorUrls;
    }

    public int getPlay_count() {
        return play_count;
    }

    public String getDate() {
        return date;
    }

    public String getCtype() {
        return ctype;
    }

    public String getDtype() {
        return dtype;
    }
}
