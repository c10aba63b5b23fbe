package com.pelvivel.jk.weather.modules.newnews.bean;

import java.util.List;

/**
 * One item of a news list, whatever its source (Yidian, the hot list, Baidu): an article, a video
 * (ctype "video", duration in seconds) or an ad (ctype "advertisement", with its template and
 * monitoring urls). update_time is in milliseconds.
 */
public class InfoItemBean {
    public static final String SOURCE_YIDIAN = "yidian";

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

    /**
     * Whether the item came from Yidian (which can be asked for a replacement item).
     */
    public boolean isYidianInfo() {
        return SOURCE_YIDIAN.equals(info_source);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getInfo_source() {
        return info_source;
    }

    public void setInfo_source(String info_source) {
        this.info_source = info_source;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public List<String> getDislike_reasons() {
        return dislike_reasons;
    }

    public void setDislike_reasons(List<String> dislike_reasons) {
        this.dislike_reasons = dislike_reasons;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public List<String> getAlMonitorUrls() {
        return alMonitorUrls;
    }

    public void setAlMonitorUrls(List<String> alMonitorUrls) {
        this.alMonitorUrls = alMonitorUrls;
    }

    public List<String> getAlfMonitorUrls() {
        return alfMonitorUrls;
    }

    public void setAlfMonitorUrls(List<String> alfMonitorUrls) {
        this.alfMonitorUrls = alfMonitorUrls;
    }

    public List<String> getCdMonitorUrls() {
        return cdMonitorUrls;
    }

    public void setCdMonitorUrls(List<String> cdMonitorUrls) {
        this.cdMonitorUrls = cdMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public void setClickMonitorUrls(List<String> clickMonitorUrls) {
        this.clickMonitorUrls = clickMonitorUrls;
    }

    public List<String> getFidMonitorUrls() {
        return fidMonitorUrls;
    }

    public void setFidMonitorUrls(List<String> fidMonitorUrls) {
        this.fidMonitorUrls = fidMonitorUrls;
    }

    public int getSee_nums() {
        return see_nums;
    }

    public void setSee_nums(int see_nums) {
        this.see_nums = see_nums;
    }
}
