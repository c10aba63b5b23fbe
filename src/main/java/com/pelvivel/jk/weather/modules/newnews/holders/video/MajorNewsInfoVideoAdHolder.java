package com.pelvivel.jk.weather.modules.newnews.holders.video;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.modules.newnews.adapter.MajorNewsInfoVideoAdapter;

/**
 * An ad slot of the main news video list; it works as the hot list's.
 */
public class MajorNewsInfoVideoAdHolder extends HotNewsInfoVideoAdHolder {

    public MajorNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, MajorNewsInfoVideoAdapter adapter) {
        super(activity, itemView, adapter);
    }
}
