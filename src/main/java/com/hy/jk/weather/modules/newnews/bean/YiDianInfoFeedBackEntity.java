package com.hy.jk.weather.modules.newnews.bean;

/**
 * The news server's answer to a "not interested" report.
 */
public class YiDianInfoFeedBackEntity {
}
