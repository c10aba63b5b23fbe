package com.quatatec.adengine.bean;

import java.io.Serializable;

/**
 * VIP guide settings of an ad position; style names the guide shown with the ad.
 */
public class VipGuideConfig implements Serializable {
    public String style;
}
