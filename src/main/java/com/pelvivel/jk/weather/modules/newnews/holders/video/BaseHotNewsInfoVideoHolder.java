package com.pelvivel.jk.weather.modules.newnews.holders.video;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A row of the hot news video list.
 */
public abstract class BaseHotNewsInfoVideoHolder extends BaseNewsInfoVideoHolder {

    public BaseHotNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView, activity, coverView);
    }
}
