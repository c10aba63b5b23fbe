package com.pelvivel.jk.weather.utils;

/**
 * A fragment that may consume the back key; true when it did.
 */
public interface FragmentBackHandler {
    boolean onBackPressed();
}
