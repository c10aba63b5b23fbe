package com.hy.jk.weather.modules.waterDetail.mvp.entity;

/**
 * The typhoons currently tracked.
 */
public class TyphoonEntity {
}
