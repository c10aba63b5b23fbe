package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment.HotInfosFragment;

/**
 * Turns the hot page's search box hint to the next hot keyword on each tick, while no keyword is
 * searched.
 */
public class AdRequestListener implements AdRequestTimer.Listener {
    private final HotInfosFragment fragment;

    public AdRequestListener(HotInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(int count) {
        if (fragment.tvSearch == null || fragment.searchKeywordsVOS == null || fragment.searchKeywordsVOS.isEmpty()
                || !TextUtils.isEmpty(fragment.mKeyWord)) {
            return;
        }
        fragment.tvSearch.setHint(fragment.searchKeywordsVOS.get(count % fragment.searchKeywordsVOS.size()).getSearchKeyword());
    }
}
