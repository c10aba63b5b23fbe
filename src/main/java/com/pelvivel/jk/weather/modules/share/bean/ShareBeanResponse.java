package com.pelvivel.jk.weather.modules.share.bean;

import java.util.List;

/**
 * Server content of the share screen: background image urls and reminder texts.
 */
public class ShareBeanResponse {
    private List<String> imgUrls;
    private List<String> reminders;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<String> getReminders() {
        return reminders;
    }
}
