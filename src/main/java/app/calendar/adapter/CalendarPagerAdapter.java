/*
 * Serves a fixed list of prebuilt views to an AdapterView, ignoring convertView, and sizes each to
 * full width and an equal share of the parent's height minus padding, with one share per seven
 * views.
 */
package app.calendar.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.necer.view.CalendarView2;

import java.util.List;

public class CalendarPagerAdapter extends BaseAdapter {

    private List<View> views;
    private CalendarView2 calendarView;

    public CalendarPagerAdapter(List<View> views, CalendarView2 calendarView) {
        this.views = views;
        this.calendarView = calendarView;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View childView = views.get(position);
        int parentHeight = parent.getMeasuredHeight() - parent.getPaddingBottom() - parent.getPaddingTop();
        // Integer division throughout: 42 views and 600 px of inner height give 6 rows of 100 px
        // each, while 40 views give 40/7 = 5 rows of 120 px.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parentHeight / (views.size() / 7));
        childView.setLayoutParams(layoutParams);
        calendarView.c(childView, position);
        return childView;

    }
}
