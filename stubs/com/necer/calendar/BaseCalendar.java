// Stand-in for NCalendar (com.necer): a pager of month pages that keeps a selected date and reports it as it changes.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarClickListener;
import com.necer.view.CalendarView2;

import org.joda.time.LocalDate;

public class BaseCalendar extends ViewPager {
    private static final int FIRST_YEAR = 1901;
    private static final int LAST_YEAR = 2099;
    /** Set when the page changes because a date was chosen rather than swiped to; the page listener clears it. */
    public boolean isClickJump;
    private boolean mDefaultSelectFirst;
    private LocalDate mSelected = new LocalDate();
    private OnCalendarChangedListener mChangedListener;
    private OnCalendarClickListener mClickListener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new MonthAdapter());
        setCurrentItem(position(mSelected), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
    }

    /** true: a month swiped to gets its first day selected (today in the current month); false: the same day of the month. */
    public void setDefaultSelectFitst(boolean defaultSelectFirst) {
        mDefaultSelectFirst = defaultSelectFirst;
    }

    /** The listener also hears the date selected now, once the calendar is laid out. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mChangedListener = listener;
        post(this::notifyChanged);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mClickListener = listener;
    }

    /** Selects a date written year-month-day, e.g. "2024-3-5", turning to its month. */
    public void jumpDate(String date) {
        String[] parts = date.split("-");
        select(new LocalDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
    }

    public void toToday() {
        select(new LocalDate());
    }

    public LocalDate getSelectedDate() {
        return mSelected;
    }

    /** A day cell was tapped. */
    public void onDayClick(LocalDate date) {
        select(date);
        if (mClickListener != null) {
            mClickListener.onCalendarClick(date);
        }
    }

    private void select(LocalDate date) {
        int position = position(date);
        if (position < 0 || position >= getAdapter().getCount()) {
            return;
        }
        mSelected = date;
        if (position != getCurrentItem()) {
            isClickJump = true;
            setCurrentItem(position, true);
        }
        refresh();
        notifyChanged();
    }

    private void onMonthShown(int position) {
        LocalDate first = month(position);
        if (position(mSelected) == position) {
            return;
        }
        LocalDate today = new LocalDate();
        if (position(today) == position) {
            mSelected = today;
        } else if (mDefaultSelectFirst) {
            mSelected = first;
        } else {
            mSelected = first.withDayOfMonth(Math.min(mSelected.getDayOfMonth(), first.dayOfMonth().getMaximumValue()));
        }
        refresh();
        notifyChanged();
    }

    private void notifyChanged() {
        if (mChangedListener != null) {
            mChangedListener.onCalendarChange(this, mSelected.getYear(), mSelected.getMonthOfYear(), mSelected);
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView2) {
                ((CalendarView2) child).invalidateViews();
            }
        }
    }

    private static int position(LocalDate date) {
        return (date.getYear() - FIRST_YEAR) * 12 + date.getMonthOfYear() - 1;
    }

    private static LocalDate month(int position) {
        return new LocalDate(FIRST_YEAR + position / 12, position % 12 + 1, 1);
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (LAST_YEAR - FIRST_YEAR + 1) * 12;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CalendarView2 page = new CalendarView2(container.getContext(), BaseCalendar.this, month(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
