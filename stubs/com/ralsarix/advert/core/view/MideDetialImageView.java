// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): the image view of an ad's icon.
package com.ralsarix.advert.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MideDetialImageView extends AppCompatImageView {
    public MideDetialImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
