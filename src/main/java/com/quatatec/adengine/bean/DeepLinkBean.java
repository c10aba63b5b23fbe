/*
 * Pairs a deep link string with a URL string; nothing here checks or relates the two.
 */
package com.quatatec.adengine.bean;

public class DeepLinkBean {

    public String deeplink;
    public String url;

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
