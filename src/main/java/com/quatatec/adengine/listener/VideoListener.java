/*
 * Abstract callback pair that hands a string-keyed map to subclasses when a video is clicked and
 * when it is shown.
 */
package com.quatatec.adengine.listener;

import java.util.Map;

/**
 * @Packagename com.quatatec.adengine.listener
 */
public abstract class VideoListener {

    public abstract void onVideoClick(Map<String, Object> map);

    public abstract void onVideoShow(Map<String, Object> map);

}
