/*
 * Collects every setting of a wheel-style date or option picker as public mutable fields, with
 * defaults given by field initializers. The constructor does only one thing: it chooses the layout
 * resource from the type. All other values, including the date bounds, labels and listeners, are
 * filled in directly by whoever builds the picker.
 */
package x0;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.comm.widget.R;
import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.Calendar;

import app.ui.listener.OnDatePickedListener;
import app.ui.listener.OnDatePickedWithViewListener;
import app.ui.listener.OnDateSelectedListener;
import app.ui.listener.OnDateSelectedWithViewListener;
import app.ui.listener.OnViewClickListener;

public class PickerConfig {

    /**
     * The constructor tests only for TYPE_OPTIONS; TYPE_TIME and any other value fall through to
     * the time layout.
     */
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;
    //默认属性
    private static final int DEFAULT_WHITE_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_BG_COLOR = 0xFF000000;
    private static final int DEFAULT_DIVIDER_COLOR = 0xFFF5F5F5;
    private static final int DEFAULT_CENTER_TEXT_COLOR = 0xFF057DFF;
    public int pickerHeight;
    public Context context;//上下文
    public boolean isCancelable = false;
    public boolean isCyclicDate = false;
    public boolean isCenterLabel = false;
    public boolean isDividerVisible = false;
    /**
     * Six flags, one per wheel position; by default the first three are on and the last three are
     * off.
     */
    public boolean[] yearMonthDayFlags = new boolean[]{true, true, true, false, false, false};
    public boolean isTextDetailed = false;
    public boolean isOutsideCancelable = false;

    public int gravity = Gravity.CENTER;
    public int textGravity = 3;
    public int visibleItemCount = 5;
    /**
     * Colors are ARGB ints with alpha 0xFF, so each default is fully opaque; dividerColor starts
     * with the same value as centerTextColor.
     */
    public int centerTextColor = DEFAULT_CENTER_TEXT_COLOR;
    public int dividerColor = DEFAULT_CENTER_TEXT_COLOR;
    public int textColorOut = DEFAULT_BG_COLOR;
    public int backgroundColor = DEFAULT_WHITE_COLOR;
    public int labelColor = DEFAULT_DIVIDER_COLOR;
    public int labelGravity = Gravity.CENTER;
    public int textSizeSp = 18;
    public int labelTextSizeSp = 18;
    public int textColorDisabled = 0xFFA8A8A8;
    public int textColorSelected = 0xFF2A2A2A;
    public int dividerColorLight = 0xFFD5D5D5;
    public int buttonBackgroundColor = 0xFFFFFFFF;
    /**
     * A float factor, 1.6 by default, kept apart from the int lineSpacing field further down,
     * which starts at 0.
     */
    public float lineSpacingMultiplier = 1.6F;
    public boolean isCyclic = true;
    public boolean isDrawCenterText = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemSpacingDp = 9;
    public int textSizeDp;
    public int lineSpacing;
    public int dividerPaddingTop;
    public boolean isOutsideTouchable = false;
    /**
     * Fields from here on have no initializer, so numbers start at 0 and the Calendar, listener,
     * view and string fields start at null until assigned.
     */
    public int startYear;
    public int endYear;
    public int startMonth;
    public int endMonth;
    public int startDay;
    public int endDay;
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutId;
    public OnViewClickListener dialogCallback;
    public OnDateSelectedWithViewListener onChangeListener;
    public View.OnClickListener submitClickListener;
    public OnDatePickedWithViewListener onSelectListener;
    public OnDatePickedListener cycleFormatter;
    public OnDateSelectedListener formatter;
    public int selectedIndex;
    public boolean isExpanded;
    public int itemsVisibleCount;
    public String timeZoneId;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;
    public int pickerWidth;
    public ViewGroup contentView;
    public int cycleItemCount;
    public String submitText;
    public String cancelText;
    public String title;
    public String dateFormatPattern;
    public String separatorText;

    // 根据类型选择布局
    public PickerConfig(int type) {
        // For example, new PickerConfig(TYPE_TIME) and new PickerConfig(0) both get
        // R.layout.pickerview_time; only the value 1 selects R.layout.pickerview_options.
        if (type == TYPE_OPTIONS) {
            layoutId = R.layout.pickerview_options;
        } else {
            layoutId = R.layout.pickerview_time;
        }
    }

}
