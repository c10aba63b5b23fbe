package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;

/**
 * The news card's pages: reports each page the user turns to.
 */
public class NewsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final NewsItemHolder holder;

    public NewsPageChangeListener(NewsItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        holder.NPStatistic(position, String.valueOf(holder.mNewsPagerAdapter.getPageTitle(position)));
    }
}
