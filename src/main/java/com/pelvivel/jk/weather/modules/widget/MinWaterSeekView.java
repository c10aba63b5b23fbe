package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * The play bar of the rain map (progress 0-100 over the frames).
 */
public class MinWaterSeekView extends FrameLayout {
    public final SeekBar mSeekBar;

    public MinWaterSeekView(Context context) {
        this(context, null);
    }

    public MinWaterSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_VERTICAL));
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    /**
     * New frames arrived: back to the first one, playing (true) or paused (false).
     */
    public void setDatas(boolean playing) {
        mSeekBar.setProgress(0);
        mSeekBar.setEnabled(true);
        setSelected(playing);
    }
}
