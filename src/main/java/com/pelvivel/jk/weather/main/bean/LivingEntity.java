package com.pelvivel.jk.weather.main.bean;

import java.io.Serializable;

/**
 * One life index (dressing, car washing ...): its code and name, the short and long advice,
 * and what the life index page shows with it.
 */
public class LivingEntity implements Serializable {
    public String code;
    public String name;
    public String brief;
    public String details;
    public String note;
    public String backgroundImg;
    public String weatherTem;
}
