package com.hy.jk.weather.main.bean.item;

/**
 * The hourly forecast block of a page.
 */
public class Hours72ItemBean {
}
