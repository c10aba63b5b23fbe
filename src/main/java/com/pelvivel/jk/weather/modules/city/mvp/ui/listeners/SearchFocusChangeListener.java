package com.pelvivel.jk.weather.modules.city.mvp.ui.listeners;

import android.view.View;

import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

/**
 * Focus on the search box shows the result area; losing it with an empty box hides it again.
 */
public class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final AddCityFragment fragment;

    public SearchFocusChangeListener(AddCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (fragment.rlSearchCityResultLayout == null) {
            return;
        }
        boolean empty = fragment.etSearchCityContent.getText().length() == 0;
        if (hasFocus && fragment.isFirstEntry) {
            fragment.isFirstEntry = false;
        }
        fragment.rlSearchCityResultLayout.setVisibility(hasFocus || !empty ? View.VISIBLE : View.GONE);
    }
}
