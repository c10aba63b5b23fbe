package com.hy.jk.weather.main.bean;

import java.io.Serializable;

/**
 * One life index (e.g. 穿衣, 洗车): its name, background image and the weather text shown with it.
 */
public class LivingEntity implements Serializable {
    public String name;
    public String backgroundImg;
    public String weatherTem;
}
