package com.hy.jk.weather.modules.feedback.bean;

/**
 * A picture picked for a feedback, by its file path.
 */
public class ImageInfoBean {
    public String path;
}
