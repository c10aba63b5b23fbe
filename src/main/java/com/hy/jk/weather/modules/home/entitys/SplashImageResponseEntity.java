package com.hy.jk.weather.modules.home.entitys;

/**
 * A start-screen image as the server lists it.
 */
public class SplashImageResponseEntity {
}
