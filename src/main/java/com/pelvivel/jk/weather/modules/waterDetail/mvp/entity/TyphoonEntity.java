package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

/**
 * The typhoon answer: the typhoon list, encrypted.
 */
public class TyphoonEntity {
    public String typhoon;
}
