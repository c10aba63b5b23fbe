package unnamed;

import android.os.CountDownTimer;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity.HotSearchActivity;

/**
 * Shows the search page's next hot keyword as the hint (and the key searched for an empty field)
 * each time it runs out, then starts again.
 */
public class KeywordPollingTimer extends CountDownTimer {
    private final HotSearchActivity activity;
    private int index;

    public KeywordPollingTimer(HotSearchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing() || activity.searchKeywordsVOS == null || activity.searchKeywordsVOS.isEmpty()) {
            return;
        }
        index = (index + 1) % activity.searchKeywordsVOS.size();
        activity.searchKey = activity.searchKeywordsVOS.get(index).getSearchKeyword();
        activity.etSearchCityContent.setHint(activity.searchKey);
        activity.startPollingKeys();
    }
}
