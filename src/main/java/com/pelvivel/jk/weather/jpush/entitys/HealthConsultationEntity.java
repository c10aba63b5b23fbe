package com.pelvivel.jk.weather.jpush.entitys;

/**
 * The data of a health advice push (type 5): the page to open.
 */
public class HealthConsultationEntity {
    public String title;
    public String url;
}
