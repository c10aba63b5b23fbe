/*
 * Maps chart axis values to fortune-level labels by truncating each value to an int and indexing a
 * fixed label array. The constructor also builds a DecimalFormat that getFormattedValue does not
 * read.
 */
package com.hy.calendar.ui.constellation.chat;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class FortuneAxisFormatter implements IAxisValueFormatter {


    public String[] fortuneLabels = {"凶","平","小吉","吉","大吉",""};

    public int decimalPlaces = 0;
    public DecimalFormat format;

    public FortuneAxisFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        StringBuffer b = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0)
                b.append(".");
            b.append("0");
        }

        this.format = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // A value of 2.7 truncates to 2 and yields the third label. Truncated indexes below 0 or
        // above 5 throw ArrayIndexOutOfBoundsException.
        return fortuneLabels[(int)value];
    }
}
