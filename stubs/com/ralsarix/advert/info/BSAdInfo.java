// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): an ad's material as its pages read it (video sources, start-tracking links).
package com.ralsarix.advert.info;

import java.io.Serializable;

public class BSAdInfo implements Serializable {
    private String[] srcUrls;
    private String[] dn_start;

    public String[] getSrcUrls() {
        return srcUrls;
    }

    public void setSrcUrls(String[] srcUrls) {
        this.srcUrls = srcUrls;
    }

    public String[] getDn_start() {
        return dn_start;
    }

    public void setDn_start(String[] dn_start) {
        this.dn_start = dn_start;
    }
}
