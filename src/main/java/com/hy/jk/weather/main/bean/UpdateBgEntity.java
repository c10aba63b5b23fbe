package com.hy.jk.weather.main.bean;

/**
 * Asks the home page to change its weather background to the given weather type.
 */
public class UpdateBgEntity {
}
