package com.pelvivel.jk.weather.modules.newnews.holders.video;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;

/**
 * A row of the news video lists. It shares the weather video list's player handling: one current
 * player (sCurVideoPlayHolder), auto pause when scrolled away unless sIsDisable, the cover fade.
 */
public abstract class BaseNewsInfoVideoHolder extends BaseVideoHolder {

    public BaseNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView, activity, coverView);
    }
}
