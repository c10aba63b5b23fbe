package com.pelvivel.jk.weather.constant;

/**
 * How the home page was entered: cold start, return from background, or a push click.
 */
public enum FromType {
    cold_flash, hot_flash, push
}
