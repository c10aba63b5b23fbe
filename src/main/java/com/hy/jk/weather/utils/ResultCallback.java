/*
 * Callback with two result hooks, one for an int and one for a String.
 */
package com.hy.jk.weather.utils;

public interface ResultCallback {
    void onIntResult(int icon);

    void onStringResult(String title);
}
