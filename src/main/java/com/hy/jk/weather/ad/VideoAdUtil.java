/*
 * Holds an activity, an ad position string and a request listener given at construction. The only
 * behaviour shown is writing a caller-supplied string to the debug log.
 */
package com.hy.jk.weather.ad;

import android.app.Activity;

import listener.AdRequestListener;

import logging.Logger;

public class VideoAdUtil {

    private static final String TAG = "XiaoiManVideoAdUtil";

    private AdRequestListener mListener;
    private boolean mStarted = false;
    private String mAdPosition;
    private Activity activity;


    public VideoAdUtil(Activity activity, String adPosition, AdRequestListener adListener) {
        this.mListener = adListener;
        this.mAdPosition = adPosition;
        this.activity = activity;
    }


    public void logAdPosition(String from) {
        Logger.d(TAG, "   mAdPosition=" + from);
    }

}
