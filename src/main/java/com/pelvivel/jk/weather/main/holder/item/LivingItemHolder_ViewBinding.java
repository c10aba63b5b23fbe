/*
 * Looks up the living item's views in the source view with ButterKnife's required-view helpers,
 * stores them on the holder, and sends clicks on the edit view to the holder's onClickView. The
 * constructor must run before the holder uses those fields. unbind clears both the fields and the
 * click listener. A second unbind throws, because target has already been set to null.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.view.CalendarView;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;

public class LivingItemHolder_ViewBinding implements Unbinder {
    public LivingItemHolder target;

    /**
     * Kept separately so unbind can detach the click listener from the same view after the
     * holder's editTv field has been cleared.
     */
    public View editTvView;

    @UiThread
    public LivingItemHolder_ViewBinding(final LivingItemHolder target, View source) {
        this.target = target;
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.living_item_rootview, "field 'mRootView'", ViewGroup.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.living_item_calendarview, "field 'mCalendarView'", CalendarView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.living_item_gridview, "field 'mGridView'", GridViewInRecycleView.class);
        target.mAdRecyclerView = Utils.findRequiredViewAsType(source, R.id.living_operate_item_gridview, "field 'mAdRecyclerView'", RecyclerView.class);
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field and method that needed it, so a layout missing tv_edit fails here rather than
        // later.
        View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'editTv' and method 'onClickView'");
        target.editTv = Utils.castView(view, R.id.tv_edit, "field 'editTv'", TextView.class);
        editTvView = view;
        // ButterKnife's debouncing listener drops clicks that arrive right after one was handled,
        // so a quick double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.livingTv = Utils.findRequiredViewAsType(source, R.id.rl_living, "field 'livingTv'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivingItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind hits the check above
        // instead of running again.
        this.target = null;

        target.mRootView = null;
        target.mCalendarView = null;
        target.mGridView = null;
        target.mAdRecyclerView = null;
        target.editTv = null;
        target.livingTv = null;

        // Removing the listener drops the anonymous class that still holds the holder as target.
        editTvView.setOnClickListener(null);
        editTvView = null;
    }
}
