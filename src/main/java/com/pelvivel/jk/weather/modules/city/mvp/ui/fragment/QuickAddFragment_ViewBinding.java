/*
 * Wires QuickAddFragment's views from its inflated layout: it fills the four view fields and
 * routes clicks on tv_click_location to onViewClicked through a debouncing listener. unbind
 * reverses this by nulling those fields and removing that listener.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.quatatec.statusview.StatusView;

public class QuickAddFragment_ViewBinding implements Unbinder {

    @UiThread
    public QuickAddFragment_ViewBinding(final QuickAddFragment target, View source) {
        this.target = target;
        target.cityRecycleView = Utils.findRequiredViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
        target.tvLocationCityHint = Utils.findRequiredViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
        // The clickable view is kept in a field so that unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tv_click_location, "field 'tvClickLocation' and method 'onViewClicked'");
        target.tvClickLocation = Utils.castView(view, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view_status = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'view_status'", StatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickAddFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, which makes any later unbind call fail the check
        // above.
        this.target = null;

        target.cityRecycleView = null;
        target.tvLocationCityHint = null;
        target.tvClickLocation = null;
        target.view_status = null;

        view.setOnClickListener(null);
        view = null;
    }

    public QuickAddFragment target;

    public View view;
}
