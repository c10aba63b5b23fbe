package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.topRecycler.hold.SimpleCategoryViewHolder;

/**
 * Keeps the hot page's current tab page on the holder as tabs change.
 */
public class HotPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SimpleCategoryViewHolder holder;

    public HotPageChangeListener(SimpleCategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        if (holder.adapter != null) {
            holder.mCurrentRecyclerView = (AppBaseFragment) holder.adapter.getCurFragment(position);
        }
    }
}
