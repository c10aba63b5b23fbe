/*
 * Fluent builder for a TimePickerView. Each setter writes one or a few fields of a shared
 * PickerConfig and returns the builder, and build() wraps that config in a new view. The config is
 * created with argument 2 and carries the context and change listener from the constructor. Date
 * bounds, labels, colours and extra listeners come from the chained setters. Setters that write
 * the same field overwrite one another, so the last call wins.
 */
package app.picker.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.comm.widget.timepick.pickerview.view.TimePickerView;
import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.Calendar;

import x0.PickerConfig;
import app.ui.listener.OnDateSelectedListener;
import app.ui.listener.OnDateSelectedWithViewListener;
import app.ui.listener.OnViewClickListener;

public class TimePickerBuilder {
    /**
     * Created once in the constructor and changed by every setter; build() hands this same
     * instance to the view.
     */
    private PickerConfig options;

    public TimePickerBuilder(Context context, OnDateSelectedWithViewListener listener) {
         options = new PickerConfig(2);
         options.context = context;
         options.onChangeListener = listener;
    }

    /**
     * 设置选项单位
     *
     * @param label_year   单位：年
     * @param label_month  单位：月
     * @param label_day    单位：日
     * @param label_hours  单位：时
     * @param label_mins   单位：分
     * @param label_second 单位：秒
     */
    public TimePickerBuilder setLabels(String label_year, String label_month, String label_day,
                                       String label_hours, String label_mins, String label_second) {
        // Stores the year, month and day labels first, then hour, minute and second. A null
        // argument simply stores null for that unit.
        options.labelYear = label_year;options.labelMonth = label_month;options.labelDay = label_day;
        // 顺序 时 分 秒
        options.labelHour = label_hours;options.labelMinute = label_mins;options.labelSecond = label_second;
        return this;
    }

    public TimePickerBuilder setLabel(String cancelText) {
        options.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setTitleTextColor(@ColorInt int textColorConfirm) {
        options.textColorSelected = textColorConfirm;
        return this;
    }

    public TimePickerBuilder setCancelTextColor(@ColorInt int textColorCancel) {
        options.textColorDisabled = textColorCancel;
        return this;
    }

    /**
     * Keeps the caller's Calendar reference in startDate, so changing that Calendar later changes
     * what the config holds.
     */
    public TimePickerBuilder setDate(Calendar date) {
        options.startDate = date;
        return this;
    }

    /**
     * Takes six bounds as start/end pairs for year, month and day. No ordering check is made, so a
     * startYear above endYear is stored as given.
     */
    public TimePickerBuilder setItemMargins(int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay) {
        options.startYear = startYear;
        options.endYear = endYear;

        options.startMonth = startMonth;
        options.endMonth = endMonth;

        options.startDay = startDay;
        options.endDay = endDay;
        return this;
    }


    /**
     * 设置选项监听
     */
    public TimePickerBuilder setTimeSelectChangeListener(OnDateSelectedListener listener) {
        options.formatter = listener;
        return this;
    }

    public TimePickerBuilder setSubmitTextSize(int textSizeSubmitCancel) {
        options.labelColor = textSizeSubmitCancel;
        return this;
    }
    public TimePickerBuilder setTextSizeCenter(int textSizeTitle) {
        options.textColorOut = textSizeTitle;
        return this;
    }
    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        options.textSizeSp = textColorCenter;
        return this;
    }


    public TimePickerBuilder setSubmitText(String textContentConfirm) {
        options.title = textContentConfirm;
        return this;
    }

    /**
     * 年月日时分秒的显示与否
     */
    public TimePickerBuilder setType(boolean[] type) {
        // Stores the array reference, not a copy. Its length is not checked here, and later writes
        // to the caller's array show through in the config.
        options.yearMonthDayFlags = type;
        return this;
    }

    public TimePickerBuilder setOnSubmitClickListener(View.OnClickListener onClickListener) {
        options.submitClickListener = onClickListener;
        return this;
    }

    /**
     * Returns a new view on each call, and every such view is given this builder's one config.
     */
    public TimePickerView build() {
        return new TimePickerView(options);
    }

    public TimePickerBuilder setCyclic(boolean cyclic){
        options.isOutsideTouchable = cyclic;
        return this;
    }

    public TimePickerBuilder setCenterLabel(boolean centerLabel) {
        options.isDrawCenterText = centerLabel;
        return this;
    }

    public TimePickerBuilder setDrawDividers(boolean drawDividers) {
        options.isTextDetailed = drawDividers;
        return this;
    }

    public TimePickerBuilder setLinkage(boolean linkage) {
        options.isExpanded = linkage;
        return this;
    }

    /**
     * Writes buttonBackgroundColor, the same field as setDividerColor, so the later of the two
     * calls decides the value.
     */
    @Deprecated
    public TimePickerBuilder setTextColorOutLegacy(int textColorOut) {
        options.buttonBackgroundColor = textColorOut;
        return this;
    }

    public TimePickerBuilder setLineSpacing(int bgColorWheel) {
        options.backgroundColor = bgColorWheel;
        return this;
    }

    public TimePickerBuilder setStartYear(int textColorCenter) {
        options.dividerColor = textColorCenter;
        return this;
    }

    public TimePickerBuilder setLabelBottom(String label) {
        options.submitText = label;
        return this;
    }

    public TimePickerBuilder setItemsPerPage(int textSizeContent) {
        options.labelTextSizeSp = textSizeContent;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.contentView = decorView;
        return this;
    }
    public TimePickerBuilder setBackgroundColor(@ColorInt int backgroundId) {
        options.dividerColorLight = backgroundId;
        return this;
    }
    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    /**
     * Sets gravity from the argument; OptionsPickerBuilder's method of the same name writes
     * itemSpacingDp instead.
     */
    public TimePickerBuilder setLayoutResId(int layoutRes) {
        options.gravity = layoutRes;
        return this;
    }

    public TimePickerBuilder setSelectedOffset(int timeSelectChangeListener) {
        options.itemSpacingDp = timeSelectChangeListener;
        return this;
    }

    public TimePickerBuilder setLayoutListener(int layoutResId, OnViewClickListener customListener) {
        options.layoutId = layoutResId;
        options.dialogCallback = customListener;
        return this;
    }

    public TimePickerBuilder setTextSizeRatio(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * The flag goes to isOutsideCancelable, while setCyclic separately writes isOutsideTouchable.
     */
    public TimePickerBuilder setLunarMode(boolean isLunarSys) {
        options.isOutsideCancelable = isLunarSys;
        return this;
    }

    public TimePickerBuilder setTouchEnabled(boolean touchEnable) {
        options.isCyclic = touchEnable;
        return this;
    }

    public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
        options.buttonBackgroundColor = dividerColor;
        return this;
    }

    /**
     * The first argument goes to endDate and the second to selectedDate; startDate is set only by
     * setDate. For example, setRangeDate(a, b) leaves endDate = a and selectedDate = b.
     */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        options.endDate = startDate;
        options.selectedDate = endDate;
        return this;
    }

    /**
     * The dp offset is stored in labelGravity exactly as passed; no dp-to-pixel conversion happens
     * in this builder.
     */
    public TimePickerBuilder setBottomOffset(int x_offset_dp) {
        options.labelGravity = x_offset_dp;
        return this;
    }

    public TimePickerBuilder setPreviewSpacing(int lineSpacing) {
        options.centerTextColor = lineSpacing;
        return this;
    }
}
