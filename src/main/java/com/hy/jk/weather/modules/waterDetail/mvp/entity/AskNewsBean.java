package com.hy.jk.weather.modules.waterDetail.mvp.entity;

/**
 * A news item of the rain and typhoon pages.
 */
public class AskNewsBean {
}
