package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity.HotSearchActivity;

/**
 * The search field: what is typed becomes the key (an empty field searches the hint's keyword),
 * and the clear button and text size follow whether there is text.
 */
public class SearchTextWatcher implements TextWatcher {
    private final HotSearchActivity activity;

    public SearchTextWatcher(HotSearchActivity activity) {
        this.activity = activity;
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
        boolean hasData = !TextUtils.isEmpty(text);
        activity.setEditTextSize(hasData);
        activity.ivSearchCityClear.setVisibility(hasData ? View.VISIBLE : View.GONE);
        CharSequence hint = activity.etSearchCityContent.getHint();
        activity.searchKey = hasData ? text : hint == null ? null : hint.toString();
    }
}
