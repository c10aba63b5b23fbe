package com.hy.jk.weather.modules.newnews.bean;

import java.util.List;

/**
 * A news item as the news list shows it, whichever source it came from.
 */
public class InfoItemBean {
    private String title;
    private String source;
    private String url;
    private long update_time;
    private String dtype;
    private String image_url;
    private List<String> image_urls;
    private String ctype;
    private String info_source;
    private String actionUrl;
    private int pn;
    private int template;
    private String summary;
    private int duration;
    private String docid;
    private List<String> dislike_reasons;
    private String deepLinkUrl;
    private List<String> alMonitorUrls;
    private List<String> alfMonitorUrls;
    private List<String> cdMonitorUrls;
    private List<String> clickMonitorUrls;
    private List<String> fidMonitorUrls;
    private int see_nums;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setInfo_source(String info_source) {
        this.info_source = info_source;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public void setDislike_reasons(List<String> dislike_reasons) {
        this.dislike_reasons = dislike_reasons;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setAlMonitorUrls(List<String> alMonitorUrls) {
        this.alMonitorUrls = alMonitorUrls;
    }

    public void setAlfMonitorUrls(List<String> alfMonitorUrls) {
        this.alfMonitorUrls = alfMonitorUrls;
    }

    public void setCdMonitorUrls(List<String> cdMonitorUrls) {
        this.cdMonitorUrls = cdMonitorUrls;
    }

    public void setClickMonitorUrls(List<String> clickMonitorUrls) {
        this.clickMonitorUrls = clickMonitorUrls;
    }

    public void setFidMonitorUrls(List<String> fidMonitorUrls) {
        this.fidMonitorUrls = fidMonitorUrls;
    }

    public void setSee_nums(int see_nums) {
        this.see_nums = see_nums;
    }
}
