package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity.HotSearchActivity;

/**
 * The keyboard's search key on the search page: searches as the search button does.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final HotSearchActivity activity;

    public SearchEditorActionListener(HotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.startSearchData();
        return true;
    }
}
