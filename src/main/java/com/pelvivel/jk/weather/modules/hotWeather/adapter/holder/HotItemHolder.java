/*
 * Base row holder for the hot-weather list. It keeps the host fragment, the item view's context, a
 * fragment callback and a news-visibility flag for subclasses. It offers two helpers that turn an
 * ad container's layout params into full-width, wrap-content params with side margins from the 8dp
 * common dimension. The lifecycle callbacks only log, and setFragment and both bindData overloads
 * do nothing here, so subclasses such as HotTipsHolder override what they need.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;

import java.util.List;

import unnamed.FragmentCallback;
import unnamed.HotListItem;
import app.listener.LifecycleListener;
import unnamed.Logger;

public class HotItemHolder extends RecyclerView.ViewHolder implements LifecycleListener {

    public Fragment mFragment = null;
    public Context mContext = null;
    /**
     * The runtime subclass's simple name, so each subclass gets its own tag.
     */
    public final String TAG = this.getClass().getSimpleName();
    public FragmentCallback mCallback;
    /**
     * Defaults to true until setNewsVisible changes it.
     */
    public boolean isNewsVisible = true;
    public HotItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        mFragment = fragment;
        // mContext is only set for a non-null view, and both layout helpers read resources through
        // it.
        if (itemView != null) {
            mContext = itemView.getContext();
        }
    }

    /**
     * Used by holders that have no fragment; mFragment stays null.
     */
    public HotItemHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView != null) {
            mContext = itemView.getContext();
        }
    }

    public void setFragment(Fragment fragment) {
    }

    public void bindData(List<HotListItem> items) {
    }

    public void bindData() {
    }

    /**
     * The params object from getLayoutParams is changed in place, so an attached container sees
     * the new values. A new object is made only when none exists, and the caller must then apply
     * the returned params. The margins come out as left = right = bottom = m, top = 0.
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup adLayout) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) adLayout.getLayoutParams();
        if(layoutParams == null){
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // getDimension gives pixels as a float, and the cast truncates it, for example 21.0
        // becomes 21.
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        layoutParams.setMargins(margin,0,margin,margin);
        return layoutParams;
    }

    /**
     * Same as getCustomLayoutParams, except the bottom margin: m when isParentPaddingNone is true,
     * 0 when false. For example, with m = 21 and false, the margins are (21, 0, 21, 0).
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup adLayout, boolean isParentPaddingNone) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) adLayout.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        layoutParams.setMargins(margin, 0, margin, isParentPaddingNone ? margin : 0);
        return layoutParams;
    }

    @Override
    public void onDestroy() {
        Logger.e("dkk", "--->>item holder onDestroy");
    }

    @Override
    public void onPause() {
        Logger.e("dkk", "--->>item holder onPause");

    }

    @Override
    public void onResume() {
        Logger.e("dkk", "--->>item holder onResume");

    }

    /**
     * Stored for subclasses; nothing in this class calls it.
     */
    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    public void setNewsVisible(boolean newsVisible) {
        isNewsVisible = newsVisible;
    }
}
