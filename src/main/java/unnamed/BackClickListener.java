package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity.HotSearchActivity;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity.HotSearchActivity_ViewBinding;

/**
 * The search page's ivBack tap, bound by HotSearchActivity_ViewBinding: the page's onViewClicked.
 */
public class BackClickListener extends DebouncingOnClickListener {
    private final HotSearchActivity target;

    public BackClickListener(HotSearchActivity_ViewBinding binding, HotSearchActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
