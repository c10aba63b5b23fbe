/*
 * Connects the fields of ZxAddCityFragment to views in an inflated layout: the constructor looks
 * up the tab strip, the view pager and the two bottom ad containers by ID and stores them on the
 * fragment, and unbind clears them again. The fragment must call unbind once when its views go
 * away, and the target reference shows whether the binding is still live.
 */
package com.hy.jk.weather.modules.city.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;

public class ZxAddCityFragment_ViewBinding implements Unbinder {
    private ZxAddCityFragment target;

    @UiThread
    public ZxAddCityFragment_ViewBinding(ZxAddCityFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view has a different class, so a layout
        // change shows up here at bind time.
        target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.add_city_tablayout,
                "field 'smartTabLayout'", SmartTabLayout.class);
        target.addCityViewPager = Utils.findRequiredViewAsType(source, R.id.add_city_viewpager,
                "field 'addCityViewPager'", ViewPager.class);
        target.bottomAdFl = Utils.findRequiredViewAsType(source, R.id.bottom_ad_fl, "field 'bottomAdFl'",
                FrameLayout.class);
        target.bottomAdSl = Utils.findRequiredViewAsType(source, R.id.bottom_ad_sl, "field 'bottomAdSl'",
                ShadowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZxAddCityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.smartTabLayout = null;
        target.addCityViewPager = null;
        target.bottomAdFl = null;
        target.bottomAdSl = null;
    }
}
