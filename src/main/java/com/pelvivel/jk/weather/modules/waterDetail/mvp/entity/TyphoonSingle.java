package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;

/**
 * One typhoon of the typhoon list.
 */
public class TyphoonSingle implements Serializable {
    public String code;
    public String name;
}
