package com.hy.jk.weather.modules.newnews.bean;

/**
 * A page of the recommend news stream.
 */
public class YiDianInfoStreamNewEntity {
}
