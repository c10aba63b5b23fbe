/*
 * Fluent builder that collects picker settings into one PickerConfig and hands that object to an
 * OptionsPickerView. Each setter writes straight into one or more config fields and returns the
 * builder, so calls chain in any order. The field a setter fills is decided by its body, not by
 * its name. Setters that write the same field overwrite one another, so the last call wins. Only
 * build() produces a view.
 */
package app.picker.builder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.comm.widget.timepick.pickerview.view.OptionsPickerView;
import com.comm.widget.timepick.wheel.view.WheelView;

import x0.PickerConfig;
import app.ui.listener.OnDatePickedListener;
import app.ui.listener.OnDatePickedWithViewListener;
import app.ui.listener.OnViewClickListener;

public class OptionsPickerBuilder {
    /**
     * The single config shared by every setter. It is created in the constructor, so it is never
     * null when a setter runs.
     */
    private PickerConfig options;

    /**
     * Creates the config with argument 1 (TimePickerBuilder passes 2) and stores the context and
     * the selection listener. These are the only values set before the chained setters run.
     */
    public OptionsPickerBuilder(Context context, OnDatePickedWithViewListener optionsSelectListener) {
        options = new PickerConfig(1);
        options.context = context;
        options.onSelectListener = optionsSelectListener;
    }

    public OptionsPickerBuilder setOuterTextSize(int outTextColor) {
        options.centerTextColor = outTextColor;
        return this;
    }

    public OptionsPickerBuilder setLabelText(String cancelText) {
        options.cancelText = cancelText;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.textColorSelected = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(@ColorInt int cancelTextColor) {
        options.textColorDisabled = cancelTextColor;
        return this;
    }

    /**
     * Sets three config values in argument order: visible item count, divider top padding and
     * textSizeDp.
     */
    public OptionsPickerBuilder setItemOffsets(int itemVisibleCount,int dividerPaddingTop,int textSize) {
        options.itemsVisibleCount = itemVisibleCount;
        options.dividerPaddingTop = dividerPaddingTop;
        options.textSizeDp = textSize;
        return this;
    }
    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        options.labelColor = textColorConfirm;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int textSizeTitle) {
        options.textColorOut = textSizeTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitTextSize(int textSizeSubmitCancel) {
        options.textSizeSp = textSizeSubmitCancel;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
        options.title = textContentConfirm;
        return this;
    }

    public OptionsPickerBuilder setTypeface(Typeface font) {
        options.typeface = font;
        return this;
    }

    public OptionsPickerBuilder setOnSubmitClickListener(View.OnClickListener onOptionsSelectChangeListener) {
        options.submitClickListener = onOptionsSelectChangeListener;
        return this;
    }

    /**
     * Passes the builder's own PickerConfig, not a copy made here, so setters called after build()
     * still change the object that view was given. The type parameter T only types the returned
     * view.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(options);
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        options.isOutsideTouchable = cyclic;
        return this;
    }

    public OptionsPickerBuilder setLinkageEnabled(boolean linkage) {
        options.isDrawCenterText = linkage;
        return this;
    }

    public OptionsPickerBuilder setLabelVisible(boolean isCenterLabel) {
        options.isExpanded = isCenterLabel;
        return this;
    }

    public OptionsPickerBuilder setCancelable(boolean cancelable) {
        options.isDividerVisible = cancelable;
        return this;
    }

    /**
     * Writes buttonBackgroundColor, the same field as setSelectedTextSize, so whichever of the two
     * is called last decides the value.
     */
    @Deprecated
    public OptionsPickerBuilder setItemTextColorLegacy(int divideColor) {
        options.buttonBackgroundColor = divideColor;
        return this;
    }

    public OptionsPickerBuilder setLineSpacing(int bgColorWheel) {
        options.backgroundColor = bgColorWheel;
        return this;
    }

    public OptionsPickerBuilder setStartIndex(int textColorCenter) {
        options.dividerColor = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setSecondLabel(String label) {
        options.submitText = label;
        return this;
    }

    public OptionsPickerBuilder setItemsPerPage(int textSizeContent) {
        options.labelTextSizeSp = textSizeContent;
        return this;
    }

    /**
     * Argument order differs from field order: the first flag goes to isCyclicDate, the second to
     * isCancelable and the third to isCenterLabel.
     */
    public OptionsPickerBuilder setLinkageFlags(boolean linkageFirst, boolean linkageSecond, boolean linkageThird) {
        options.isCancelable = linkageSecond;
        options.isCyclicDate = linkageFirst;
        options.isCenterLabel = linkageThird;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        options.contentView = decorView;
        return this;
    }
    public OptionsPickerBuilder setBackgroundColor(@ColorInt int backgroundId) {
        options.dividerColorLight = backgroundId;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    public OptionsPickerBuilder setLayoutResId(int layoutRes) {
        options.itemSpacingDp = layoutRes;
        return this;
    }

    /**
     * Stores the three labels in dateFormatPattern, separatorText and timeZoneId, in that order.
     * Nothing is checked here, so a null label is stored as given.
     */
    public OptionsPickerBuilder setOptionLabels(String label1, String label2, String label3) {
        options.dateFormatPattern = label1;options.separatorText = label2;options.timeZoneId = label3;
        return this;
    }

    /**
     * Sets the layout id and its click callback together, so a custom layout always comes with the
     * callback passed alongside it.
     */
    public OptionsPickerBuilder setLayoutListener(int layoutResId, OnViewClickListener listener) {
        options.layoutId = layoutResId;
        options.dialogCallback = listener;
        return this;
    }

    public OptionsPickerBuilder setTextSizeRatio(float x) {
        options.lineSpacingMultiplier = x;
        return this;
    }

    /**
     * The change listener is kept in cycleFormatter, apart from the constructor's submit listener,
     * which lives in onSelectListener.
     */
    public OptionsPickerBuilder setOptionsSelectChangeListener(OnDatePickedListener optionsSelectChangeListener) {
        options.cycleFormatter = optionsSelectChangeListener;
        return this;
    }

    public OptionsPickerBuilder setTouchEnabled(boolean touchEnable) {
        options.isCyclic = touchEnable;
        return this;
    }

    public OptionsPickerBuilder setSelectedTextSize(int textSizeCenter) {
        options.buttonBackgroundColor = textSizeCenter;
        return this;
    }

    /**
     * setDividerColor, setSelectedRange and setSelectedOffsets all write selectedIndex, so the
     * last of them wins. For example, setSelectedOffsets(2, 0, 1) followed by setDividerColor(5)
     * leaves selectedIndex at 5, textGravity at 0 and lineSpacing at 1.
     */
    public OptionsPickerBuilder setDividerColor(int outTextColor) {
        options.selectedIndex = outTextColor;
        return this;
    }

    public OptionsPickerBuilder setSelectedRange(int option1, int option2) {
        options.selectedIndex = option1;
        options.textGravity = option2;
        return this;
    }

    /**
     * Like setSelectedRange, but the third value also fills lineSpacing. setSelectedRange alone
     * leaves lineSpacing unchanged.
     */
    public OptionsPickerBuilder setSelectedOffsets(int option1, int option2, int option3) {
        options.selectedIndex = option1;
        options.textGravity = option2;
        options.lineSpacing = option3;
        return this;
    }

    /**
     * The offset is stored in labelGravity exactly as passed; this builder does no unit
     * conversion.
     */
    public OptionsPickerBuilder setPreviewSpacing(int x_offset) {
        options.labelGravity = x_offset;
        return this;
    }
}
