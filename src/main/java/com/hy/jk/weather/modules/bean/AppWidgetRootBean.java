package com.hy.jk.weather.modules.bean;

/**
 * The desktop widget's weather answer.
 */
public class AppWidgetRootBean {
}
