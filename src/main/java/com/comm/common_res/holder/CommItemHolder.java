/*
 * Base ViewHolder that keeps the item's root view, context and an optional Fragment, plus bindData
 * and onAttachedToWindow hooks that do nothing here. The remaining methods rewrite an item's
 * margin layout params to full width (-1) and wrap-content height (-2), with margins taken from
 * dimension resources. Methods named set* apply the params to the view; the get* variants only
 * return them. When the view already has params, that same object is changed in place. Every
 * helper casts the view's params to RecyclerView.LayoutParams, so they must be of that type or
 * null.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.R;

import java.util.List;

public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    public View rootView;
    public Fragment mFragment = null;
    public Context mContext = null;
    /**
     * Uses the runtime subclass's simple name, not this class's.
     */
    public final String TAG = this.getClass().getSimpleName();

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (itemView != null) {
            rootView=itemView;
            mContext = itemView.getContext();
        }
        mFragment = fragment;
    }

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView != null) {
            rootView=itemView;
            mContext = itemView.getContext();
        }
    }

    /**
     * Returns null when the holder was built without a Fragment.
     */
    public Lifecycle getLifecycle() {
        if (mFragment != null) {
            return mFragment.getLifecycle();
        }
        return null;
    }

    public void bindData(T obj, List<Object> payloads) {
    }

    public void onAttachedToWindow() {
    }

    /**
     * Example: if dp_10 resolves to 30 px, margins become left 30, top 0, right 30, bottom 30.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        params.height = -2;

        int px = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.setMargins(px, 0, px, px);
        view.setLayoutParams(params);
        return params;
    }

    /**
     * Same as setViewVisible but with dp_2 margins, giving news items a tighter inset.
     */
    public ViewGroup.LayoutParams setNewsViewVisible(ViewGroup view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        params.height = -2;

        int px = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        params.setMargins(px, 0, px, px);
        view.setLayoutParams(params);
        return params;
    }

    /**
     * Collapses the view to zero height with no bottom margin and marks it GONE. When the view has
     * no params yet it returns without hiding it.
     */
    public void setViewGone(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = -1;
        params.height = 0;

        int px = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.setMargins(px, 0, px, 0);
        view.setLayoutParams(params);
        view.setVisibility(View.GONE);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * The bottom margin is dp_10 only for news items and 0 otherwise; the caller must apply the
     * returned params.
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup view, boolean isNews) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        params.height = -2;
        int px = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.setMargins(px, 0, px, isNews ? px : 0);
        return params;
    }

    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        params.height = -2;
        int px = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.setMargins(px, 0, px, px);
        return params;
    }

    /**
     * Also makes the view visible, undoing setViewGone's GONE state and zero height.
     */
    public void setNormalBottomMargin(ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        params.height = -2;
        int px = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.setMargins(px, 0, px, px);
        view.setLayoutParams(params);
    }

    /**
     * Leaves a dp_60 bottom margin under the last non-news item.
     */
    public void setBottomNoNewsLayoutParams(ViewGroup view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        params.height = -2;
        int px = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.setMargins(px, 0, px, (int) mContext.getResources().getDimension(R.dimen.dp_60));
        view.setLayoutParams(params);
    }


    /**
     * The only helper that also gives a top margin, so all four sides get dp_10.
     */
    public ViewGroup.LayoutParams getLayoutParams(ViewGroup view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        params.height = -2;

        int px = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.setMargins(px, px, px, px);
        return params;
    }

    /**
     * Despite the variable name, the first value fills both side margins; the top margin is 0.
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        params.height = -2;
        int top = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        int bottom = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.setMargins(top, 0, top, bottom);
        return params;
    }

    private void updateTitle(float alpha, CommItemHolder holder) {

    }
}
