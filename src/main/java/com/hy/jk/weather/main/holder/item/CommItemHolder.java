/*
 * Base RecyclerView holder for home list items, carrying a context, an optional fragment, a home
 * event callback and a news visibility flag. It supplies two ways to build item layout params with
 * 8dp side margins. It logs the lifecycle callbacks it receives through LifecycleListener. The
 * type parameter T is the data type passed to bindData.
 */
package com.hy.jk.weather.main.holder.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;

import app.listener.HomeEventListener;
import app.listener.LifecycleListener;
import logging.Logger;

import java.util.List;

/**
 * <p>Description:BaseHolder，不要单独使用，用来继承使用的</p>
 */
public class CommItemHolder<T> extends RecyclerView.ViewHolder implements LifecycleListener {

    public Fragment mFragment = null;
    public Context mContext = null;
    /**
     * Computed per instance from the runtime class, so each subclass gets its own simple name.
     */
    public final String TAG = getClass().getSimpleName();
    public HomeEventListener mCallback;

    public boolean isNewsVisible = true;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if(itemView != null){
            // mContext comes from the item view and stays null if itemView is null, yet the layout
            // param methods read resources through it.
            mContext = itemView.getContext();
        }
    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        this.mFragment = fragment;
        if(itemView != null){
            mContext = itemView.getContext();
        }
    }

    public void setFragment(Fragment fragment){

    }

    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup parent) {
        // Starts from the parent's existing params object when there is one, so width, height and
        // margins are written onto that same object; otherwise it creates a
        // RecyclerView.LayoutParams of MATCH_PARENT by WRAP_CONTENT.
        ViewGroup.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (null == layoutParams) {
            //使用宽高
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            layoutParams = params;
        }
        // The resulting margins are 8dp on the left, right and bottom, with no top margin.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins((int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp), 0, (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp), (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp));
        return layoutParams;
    }

    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup parent, boolean isShowHiddenView) {
        ViewGroup.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (null == layoutParams) {
            //使用宽高
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            layoutParams = params;
        }
        // Same as getCustomLayoutParams, except the 8dp bottom margin is kept only when
        // isShowHiddenView is true and is 0 otherwise.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins((int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp), 0,
                (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp), isShowHiddenView ? (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp) : 0);
        return layoutParams;
    }
    public void bindData(T data, List<Object> payloads) {

    }
    @Override
    public void onResume() {
        // The lifecycle methods here only write a trace log.
        Logger.trace("dkk", "--->>item holder onResume");
    }
    @Override
    public void onPause() {
        Logger.trace("dkk", "--->>item holder onPause");
    }

    @Override
    public void onDestroy() {
        Logger.trace("dkk", "--->>item holder onDestroy");
    }
    public void setFragmentCallback(HomeEventListener listener) {
        mCallback = listener;
    }

    public void setNewsVisible(boolean newsVisible) {
        isNewsVisible = newsVisible;
    }
}
