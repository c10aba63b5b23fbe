package com.comm.ads.core.commbean;

import java.util.List;

/**
 * 运营位素材：图片、文字、跳转（contentType 1 外链，2/3 网页）和上报用的广告位信息
 */
public class CommYywBean {
    private String desc;
    private List<String> imgUrls;
    private String url;
    private String cmsName;
    private String title;
    private int type;
    private int contentType;
    private int xmAdsenseType;
    private long xmPlaceMaterialid;
    private String xmAdPostion;

    public String getDesc() {
        return desc;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getUrl() {
        return url;
    }

    public String getCmsName() {
        return cmsName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getContentType() {
        return contentType;
    }

    public int getXmAdsenseType() {
        return xmAdsenseType;
    }

    public long getXmPlaceMaterialid() {
        return xmPlaceMaterialid;
    }

    public String getXmAdPostion() {
        return xmAdPostion;
    }
}
