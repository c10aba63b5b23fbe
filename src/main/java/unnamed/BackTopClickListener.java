package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment.HotInfosFragment;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment.HotInfosFragment_ViewBinding;

/**
 * The hot news page's back-to-top tap, bound by HotInfosFragment_ViewBinding: the page's
 * setOnclick.
 */
public class BackTopClickListener extends DebouncingOnClickListener {
    private final HotInfosFragment target;

    public BackTopClickListener(HotInfosFragment_ViewBinding binding, HotInfosFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.setOnclick(view);
    }
}
