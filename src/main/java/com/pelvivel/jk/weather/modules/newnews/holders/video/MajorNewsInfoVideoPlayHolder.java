package com.pelvivel.jk.weather.modules.newnews.holders.video;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A video of the main news video list; it plays as the hot list's.
 */
public class MajorNewsInfoVideoPlayHolder extends HotNewsInfoVideoPlayHolder {

    public MajorNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }
}
