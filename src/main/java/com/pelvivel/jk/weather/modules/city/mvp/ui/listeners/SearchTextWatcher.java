package com.pelvivel.jk.weather.modules.city.mvp.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

/**
 * Searches as the user types; an empty box hides the cancel icon and the "no result" text.
 */
public class SearchTextWatcher implements TextWatcher {
    public final AddCityFragment fragment;

    public SearchTextWatcher(AddCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        boolean empty = text.length() == 0;
        if (fragment.ivSearchCityCancel != null) {
            fragment.ivSearchCityCancel.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (empty) {
            if (fragment.tvNoSearchCityResult != null) {
                fragment.tvNoSearchCityResult.setVisibility(View.GONE);
            }
            if (fragment.searchResultRecycle != null) {
                fragment.searchResultRecycle.setVisibility(View.GONE);
            }
        } else if (fragment.isAdded()) {
            fragment.setSearchCityData(text, new AddCityModel(null).searchCity(text));
        }
    }
}
