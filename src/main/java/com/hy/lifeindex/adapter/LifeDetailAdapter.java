/*
 * Creates and binds the rows of the life-index detail list by view type. Type 1 gives a weather
 * row, 2 a remind row, 3 a news row that receives the adapter's FragmentManager, and any other
 * type an empty plain View. The adapter keeps the newest weather and news holders so the screen
 * can forward a title-change listener, the news-title flag and a single-news request listener to
 * them. These calls do nothing until the matching row exists, so they must come after the list has
 * created it.
 */
package com.hy.lifeindex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.hy.lifeindex.holder.LifeDetailRemindHolder;
import com.hy.lifeindex.holder.LifeDetailWeatherHolder;
import com.hy.lifeindex.holder.LifeIndexNewsHolder;
import com.quatatec.lifeindex.R;

import java.util.List;

import listener.LifeTitleChangeListener;

import ad.BaseAdItem;

import app.callback6.StateListener;

public class LifeDetailAdapter extends CommAdapter {
    /**
     * Newest weather holder, null until a type-1 row is created; each new one replaces it, so
     * forwarded calls reach only the latest.
     */
    public LifeDetailWeatherHolder detailWeatherHolder;
    public FragmentManager fragmentManager;

    public LifeDetailAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(lifecycle);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty list has no item at this position, so binding is skipped.
        if (mList.isEmpty()) {
            return;
        }
        // Each item must be a BaseAdItem or the cast throws; payloads pass through for partial
        // rebinds.
        holder.bindData((BaseAdItem) mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder commItemHolder;
        // view types: 1 weather, 2 remind, 3 news
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_life_detail_weather_layout, parent, false);
            detailWeatherHolder = new LifeDetailWeatherHolder(view);
            commItemHolder = detailWeatherHolder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_life_detail_remind_layout, parent, false);
            commItemHolder = new LifeDetailRemindHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_life_detai_news, parent, false);
            mNewHolder = new LifeIndexNewsHolder(view, fragmentManager);
            commItemHolder = mNewHolder;
        } else {
            // Unknown types get a bare View instead of null, so a holder is always returned.
            commItemHolder = new CommItemHolder(new View(parent.getContext()));
        }
        return commItemHolder;
    }

    public void setLifeTitleChangeListener(LifeTitleChangeListener listener) {
        // The listener is not stored here, so a weather holder created after this call never
        // receives it.
        if (detailWeatherHolder != null) {
            detailWeatherHolder.setLifeTitleChangeListener(listener);
        }
    }

    /**
     * Newest news holder, null until a type-3 row is created.
     */
    public LifeIndexNewsHolder mNewHolder;

    public void setShowNewsTitle(boolean isShow) {
        if (mNewHolder != null) {
            mNewHolder.setShowNewsTitle(isShow);
        }

    }

    public void setSingleNewsRequestListener(StateListener listener) {
        if (mNewHolder != null) {
            mNewHolder.setSingleNewsRequestListener(listener);
        }
    }


    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        // Super runs first, then the holder is told it is attached, on every reattach.
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
    }

}
