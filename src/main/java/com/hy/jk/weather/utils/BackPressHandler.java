/*
 * Single-method interface whose implementers answer onBackPressed with a boolean.
 */
package com.hy.jk.weather.utils;

public interface BackPressHandler {

    boolean onBackPressed();
}
