package com.hy.lifeindex.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.comm.common_res.holder.CommItemHolder;
import com.quatatec.lifeindex.R;

import app.callback6.StateListener;

/**
 * The news part of a life index detail: its title, shown on demand, and the listener its news
 * request reports to.
 */
public class LifeIndexNewsHolder extends CommItemHolder<Object> {
    private final FragmentManager fragmentManager;
    private final View titleView;
    private StateListener singleNewsRequestListener;

    public LifeIndexNewsHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        titleView = itemView.findViewById(R.id.life_detail_news_title);
    }

    public void setShowNewsTitle(boolean isShow) {
        titleView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setSingleNewsRequestListener(StateListener listener) {
        this.singleNewsRequestListener = listener;
    }
}
