package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.HeaderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list with header views above its items: the adapter it is given is wrapped in a
 * HeaderViewAdapter that shows the headers added so far.
 */
public class HeaderRecyclerView extends ChildRecyclerView {
    private final List<View> mHeaderViews = new ArrayList<>();
    private HeaderViewAdapter mHeaderAdapter;

    public HeaderRecyclerView(Context context) {
        super(context);
    }

    public HeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mHeaderAdapter != null) {
            mHeaderAdapter.addHeaderView(view);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            mHeaderAdapter = null;
            super.setAdapter(null);
            return;
        }
        mHeaderAdapter = new HeaderViewAdapter(adapter);
        for (View view : mHeaderViews) {
            mHeaderAdapter.addHeaderView(view);
        }
        super.setAdapter(mHeaderAdapter);
    }

    /** Whether the list shows its very top (it cannot scroll further up). */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }
}
