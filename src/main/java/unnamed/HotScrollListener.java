package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment.HotInfosFragment;

/**
 * Scrolling of the hot news list: the state goes on to the page's news scroll listener; the
 * back-to-top button shows once the list has left its top, and the state listener is told.
 */
public class HotScrollListener extends RecyclerView.OnScrollListener {
    private final HotInfosFragment fragment;

    public HotScrollListener(HotInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        fragment.mNewState = newState;
        if (fragment.mNewsScrollListener != null) {
            fragment.mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        boolean isTop = !recyclerView.canScrollVertically(-1);
        if (fragment.backTop != null) {
            fragment.backTop.setVisibility(isTop ? View.GONE : View.VISIBLE);
        }
        if (fragment.mHotRequstStateClick != null) {
            fragment.mHotRequstStateClick.requstIsTop(isTop);
        }
    }
}
