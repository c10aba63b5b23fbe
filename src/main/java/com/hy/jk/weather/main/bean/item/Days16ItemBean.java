package com.hy.jk.weather.main.bean.item;

/**
 * The 15-day forecast block of a page.
 */
public class Days16ItemBean {
}
