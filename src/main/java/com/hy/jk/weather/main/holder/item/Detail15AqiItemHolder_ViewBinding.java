/*
 * Binds the single AirQualityItemView of a Detail15AqiItemHolder from id view_air_quality and
 * clears it on unbind, following ButterKnife's Unbinder. The lookup throws if the view is missing
 * or of another type, and a second unbind throws IllegalStateException.
 */
package com.hy.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;

public class Detail15AqiItemHolder_ViewBinding implements Unbinder {
    private Detail15AqiItemHolder target;

    @UiThread
    public Detail15AqiItemHolder_ViewBinding(Detail15AqiItemHolder target, View source) {
        this.target = target;

        target.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", AirQualityItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Detail15AqiItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.airQualityItemView = null;
    }
}
