package com.pelvivel.jk.weather.modules.city.mvp.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

/**
 * The keyboard's search action searches the typed text at once; an empty box finds nothing.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AddCityFragment fragment;

    public SearchEditorActionListener(AddCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        String text = v.getText().toString().trim();
        if (fragment.isAdded()) {
            fragment.setSearchCityData(text, new AddCityModel(null).searchCity(text));
        }
        return true;
    }
}
