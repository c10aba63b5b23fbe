package com.pelvivel.jk.weather.modules.feedback.bean;

import java.io.Serializable;

/**
 * One picture of the feedback form: the file path ("addimage" marks the add-picture cell).
 */
public class ImageInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String path;
}
