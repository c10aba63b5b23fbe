package unnamed;

import android.view.MotionEvent;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.quatatec.adengine.listener.ViewStatusListener;

/**
 * The news card's pager coming back into the list: the page in view is reported again.
 */
public class ViewStatusListener2 implements ViewStatusListener {
    private final NewsItemHolder holder;

    public ViewStatusListener2(NewsItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAttachToWindow() {
        int position = holder.mViewPager.getCurrentItem();
        holder.NPStatistic(position, String.valueOf(holder.mNewsPagerAdapter.getPageTitle(position)));
    }

    @Override
    public void onDetachFromWindow() {
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
