package com.pelvivel.jk.weather.modules.city.mvp.ui.listeners;

import android.view.View;

import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment_ViewBinding;

/**
 * Click on the cancel icon, bound by AddCityFragment_ViewBinding: calls the fragment's
 * onViewClicked.
 */
public class CancelClickListener implements View.OnClickListener {
    public final AddCityFragment_ViewBinding binding;
    public final AddCityFragment target;

    public CancelClickListener(AddCityFragment_ViewBinding binding, AddCityFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onViewClicked(v);
    }
}
