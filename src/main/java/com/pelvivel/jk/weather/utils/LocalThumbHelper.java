/*
 * Starts background loading of a thumbnail for the given videoUrl into an ImageView.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import c.p.a.a.p.ThumbHandler;
import c.p.a.a.p.ThumbLoadTask;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @Descreption: 加载本地缩略图
 */
public class LocalThumbHelper {

    public static Map<String, SoftReference<Bitmap>> caches = new HashMap();


    public static final void setImageThumb(ImageView imfThumb, String videoUrl) {
        Context context = imfThumb.getContext();
        // The handler is bound to the main looper, so any messages the task sends to it are
        // handled on the UI thread.
        ThumbHandler thumbHandler = new ThumbHandler(context.getMainLooper(), imfThumb);
        TDUtils.execute(new ThumbLoadTask(videoUrl, imfThumb, thumbHandler));
    }
}
