package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;

/**
 * The news card's tab strip: while the pages are swiped, the page is told as it is while a list
 * scrolls (the floating ads step aside).
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final NewsItemHolder holder;

    public TabPageChangeListener(NewsItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (holder.mCallback != null) {
            holder.mCallback.onScrollStateChanged(state);
        }
    }
}
