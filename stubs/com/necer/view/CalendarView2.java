// Stand-in for NCalendar (com.necer): one month page, six weeks of day cells from Sunday, each with its festival, solar term or lunar day.
package com.necer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.necer.calendar.BaseCalendar;
import com.necer.entity.Lunar;
import com.necer.utils.a_2;
import com.necer.utils.g_2;
import com.necer.utils.h_2;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import app.calendar.adapter.CalendarPagerAdapter;

public class CalendarView2 extends GridView {
    private static final int SELECTED_COLOR = Color.parseColor("#1E9DFF");
    private final BaseCalendar mCalendar;
    private final LocalDate mMonth;
    private final LocalDate mFirstCell;

    public CalendarView2(Context context, BaseCalendar calendar, LocalDate firstOfMonth) {
        super(context);
        mCalendar = calendar;
        mMonth = firstOfMonth;
        mFirstCell = firstOfMonth.minusDays(firstOfMonth.getDayOfWeek() % 7);
        setNumColumns(7);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cells.add(cell);
        }
        setAdapter(new CalendarPagerAdapter(cells, this));
        setOnItemClickListener((parent, view, position, id) -> mCalendar.onDayClick(mFirstCell.plusDays(position)));
    }

    /** Binds the cell at position: the day, a 休/班 mark on official days off and make-up days, and below it the festival, solar term or lunar day. */
    public void c(View cell, int position) {
        LocalDate date = mFirstCell.plusDays(position);
        Lunar lunar = h_2.i(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        String label = g_2.c(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        if (label.isEmpty() && !lunar.isLeap) {
            label = g_2.a(lunar.lunarYear, lunar.lunarMonth, lunar.lunarDay);
        }
        if (label.isEmpty()) {
            label = a_2.R0(date.toDate());
        }
        if (label.isEmpty()) {
            String lunarText = a_2.l0(date.toDate());
            // The day name is the last two characters; on the first day the month name is shown instead.
            label = lunar.lunarDay == 1 ? lunarText.substring(0, lunarText.length() - 2) : lunarText.substring(lunarText.length() - 2);
        }
        String key = date.toString("yyyy-MM-dd");
        String mark = g_2.a.contains(key) ? "休" : g_2.b.contains(key) ? "班" : "";
        String day = String.valueOf(date.getDayOfMonth());
        SpannableString text = new SpannableString(day + mark + "\n" + label);
        text.setSpan(new RelativeSizeSpan(0.6f), day.length(), text.length(), 0);
        TextView view = (TextView) cell;
        view.setText(text);
        boolean selected = date.equals(mCalendar.getSelectedDate());
        view.setTextColor(selected ? Color.WHITE : date.equals(new LocalDate()) ? SELECTED_COLOR : Color.parseColor("#333333"));
        view.setAlpha(date.getMonthOfYear() == mMonth.getMonthOfYear() ? 1f : 0.3f);
        if (selected) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            background.setColor(SELECTED_COLOR);
            view.setBackground(background);
        } else {
            view.setBackground(null);
        }
    }
}
