/*
 * Base view holder for the list items in this package: each subclass binds its views in its
 * constructor, and the adapter then calls bindData with an item and its payload list. The base
 * bindData does nothing. The context is taken from the item view at construction, and the two
 * layout-param helpers later read a margin dimension through it. The lifecycle callbacks only
 * write a log line, and the callback and news-visibility setters just store values for subclasses
 * to read.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.fission.R;

import java.util.List;

import unnamed.AppLog;
import unnamed.FragmentCallback;
import app.listener.LifecycleListener;

/**
 * T is the bean type a subclass receives in bindData, so each subclass fixes it to its own item
 * bean.
 */
public class CommItemHolder<T> extends RecyclerView.ViewHolder implements LifecycleListener {

    public FragmentCallback mCallback;

    public Fragment mFragment = null;
    public Context mContext = null;
    /**
     * getClass() is the runtime class, so an instance of a subclass reports the subclass's simple
     * name, not CommItemHolder.
     */
    public final String TAG = this.getClass().getSimpleName();


    public void setFragment(Fragment fragment) {

    }
    

    public boolean isNewsVisible = true;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);

        if (itemView != null) {
            mContext = itemView.getContext();
        }

    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        mFragment = fragment;

        if (itemView != null) {
            mContext = itemView.getContext();
        }

    }

    /**
     * Reuses the view's existing params, cast to RecyclerView.LayoutParams, or creates new ones
     * when there are none. It then forces full width, content height and the common margin on
     * left, right and bottom, with none on top. Example: if the dimension resolves to 24px, the
     * margins become 24, 0, 24, 24.
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // getDimension returns a float in pixels and the cast drops the fraction, so 24.75 becomes
        // 24.
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        layoutParams.setMargins(
                margin,
                0,
                margin,
                margin);
        return layoutParams;
    }

    /**
     * Works like getCustomLayoutParams, except the bottom margin is set only when
     * isAddBottomMargin is true; with false and a 24px dimension, the margins are 24, 0, 24, 0.
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup view,boolean isAddBottomMargin) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        layoutParams.setMargins(
                margin,
                0,
                margin,
                isAddBottomMargin?margin:0);
        return layoutParams;
    }

    /**
     * The subclasses here treat a null or empty payload list as a full bind and a non-empty one as
     * a partial refresh.
     */
    public void bindData(T data, List<Object> payloads) {

    }

    /**
     * These lifecycle hooks only log, so a subclass that needs to react to pause, resume or
     * destroy has to override them.
     */
    @Override
    public void onDestroy() {
        AppLog.e("dkk","--->>item holder onDestroy");
    }

    @Override
    public void onPause() {
        AppLog.e("dkk","--->>item holder onPause");
    }

    @Override
    public void onResume() {
        AppLog.e("dkk","--->>item holder onResume");
    }

    /**
     * Only stores the callback in mCallback for subclasses to use.
     */
    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    public void setNewsVisible(boolean visible) {
        isNewsVisible = visible;
    }
}
