package com.hy.jk.weather.modules.newnews.bean;

/**
 * The news shown in the home page's flipper.
 */
public class FlipperNewsEntity {
}
