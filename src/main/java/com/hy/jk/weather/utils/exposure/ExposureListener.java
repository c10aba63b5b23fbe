/*
 * Callback with a single method, onExposure, which ExposureUtils hands to an EmptyView added to a
 * view group.
 */
package com.hy.jk.weather.utils.exposure;

public interface ExposureListener {

    /**
     * 曝光上报
     */
    void onExposure();

}
