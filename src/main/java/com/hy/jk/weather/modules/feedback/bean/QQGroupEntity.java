package com.hy.jk.weather.modules.feedback.bean;

/**
 * The feedback QQ group switch as the server answers it.
 */
public class QQGroupEntity {
}
