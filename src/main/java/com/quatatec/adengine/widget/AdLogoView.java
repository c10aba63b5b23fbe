package com.quatatec.adengine.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The small logo of the ad's source shown on an ad.
 */
public class AdLogoView extends AppCompatImageView {

    public AdLogoView(Context context) {
        super(context);
    }

    public AdLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
