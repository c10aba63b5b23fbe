package com.comm.xn.libary.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the app's numbers and temperatures; its font comes from the layout.
 */
public class XNFontTextView extends AppCompatTextView {

    public XNFontTextView(Context context) {
        super(context);
    }

    public XNFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
