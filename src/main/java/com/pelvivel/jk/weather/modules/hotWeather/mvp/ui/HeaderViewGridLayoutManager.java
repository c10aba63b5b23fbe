/*
 * GridLayoutManager whose constructors each store the given HeaderViewAdapter and install a
 * HeaderSpanSizeLookup built with this manager. Its public setSpanSizeLookup override does
 * nothing, so only the private helper, which calls the superclass method directly, can set the
 * lookup. getSpanSize returns 1 for every position.
 */
package com.pelvivel.jk.weather.modules.hotWeather.mvp.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvivel.jk.weather.modules.hotWeather.adapter.HeaderViewAdapter;

import unnamed.HeaderSpanSizeLookup;

public class HeaderViewGridLayoutManager extends GridLayoutManager {

    public HeaderViewAdapter mAdapter;

    public HeaderViewGridLayoutManager(Context context, int spanCount, HeaderViewAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    /**
     * Calls super explicitly to bypass the empty override below; calling setSpanSizeLookup(x)
     * unqualified would install nothing.
     */
    private void setSpanSizeLookup(){
        super.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
    }

    /**
     * Ignores every lookup passed in from outside, so the one installed in the constructor stays
     * in place.
     */
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
    }

    /**
     * Constructor used for XML inflation; GridLayoutManager reads the span count from the
     * attributes instead of taking it as a parameter.
     */
    public HeaderViewGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, HeaderViewAdapter adapter) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, HeaderViewAdapter adapter) {
        super(context, spanCount, orientation, reverseLayout);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    /**
     * Returns 1 whatever the position, so every item would take a single span.
     */
    public int getSpanSize(int position){
        return 1;
    }

}
