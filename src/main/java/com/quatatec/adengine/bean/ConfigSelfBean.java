package com.quatatec.adengine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One self-run (运营位) ad as stored locally under AD_SDK_CONFIG_INFO_SELF_ + its content id,
 * filled by Gson.
 */
public class ConfigSelfBean implements Serializable {
    public String id;
    public String name;
    public String title;
    public String contentDesc;
    //跳转链接，打开应用类型时为deeplink配置json
    public String url;
    //内容类型
    public int contentType;
    public List<String> imgUrls;
    public String source;
    public String packageName;
    //0：广告 其它：运营
    public int adType;
    //非0时上报曝光和点击
    public int adsenseType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getUrl() {
        return url;
    }

    public int getContentType() {
        return contentType;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getSource() {
        return source;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdsenseType() {
        return adsenseType;
    }
}
