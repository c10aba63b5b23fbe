package unnamed;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment.HotInfosFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more on the hot news list: asks for the next page.
 */
public class LoadMoreListener implements OnLoadMoreListener {
    private final HotInfosFragment fragment;

    public LoadMoreListener(HotInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.requestInfoData(false, true);
    }
}
