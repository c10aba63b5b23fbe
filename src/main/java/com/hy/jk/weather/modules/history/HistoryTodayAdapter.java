/*
 * Pages through HistoryTodayItemBean entries for a ViewPager. Each page inflates
 * item_history_today, renders the item's HTML content in a WebView and shows its year, month and
 * day joined with 年, 月 and 日. setData swaps in a new list and tells the pager to rebuild. Each
 * page object is its own root view, so isViewFromObject compares identity and destroyItem removes
 * that view from the container.
 */
package com.hy.jk.weather.modules.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.databinding.ItemHistoryTodayBinding;
import com.hy.jk.weather.main.bean.item.HistoryTodayItemBean;

import java.util.List;

public class HistoryTodayAdapter extends PagerAdapter {

    private List<HistoryTodayItemBean> list;
    private Context context;

    public HistoryTodayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty list both count as 0 pages, so the pager does not ask instantiateItem
        // for a page before setData supplies items.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemHistoryTodayBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_history_today, container, false);
        String contentValue = list.get(position).getContent();
        String timeValue = list.get(position).getYear() + "年" + list.get(position).getMonth() + "月" + list.get(position).getDay() + "日";
        WebSettings webSettings = itemViewBinding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loads the content as UTF-8 HTML with no base URL and no history URL; JavaScript was
        // enabled above, so scripts inside the content run.
        itemViewBinding.web.loadDataWithBaseURL(null, contentValue, "text/html", "UTF-8", null);
        itemViewBinding.timeTv.setText(timeValue);
        container.addView(itemViewBinding.getRoot());
        // Returns the same view that was added, which is what isViewFromObject and destroyItem
        // expect as the page key.
        return itemViewBinding.getRoot();
    }

    public void setData(List<HistoryTodayItemBean> data) {
        // Keeps the caller's list reference, so changing that list later needs another
        // notifyDataSetChanged to reach the pager.
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }


}
