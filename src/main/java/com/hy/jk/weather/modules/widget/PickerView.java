package com.hy.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel that picks one item of a list, showing each item's toString().
 */
public class PickerView extends NumberPicker {
    private final List<Object> items = new ArrayList<>();
    private int maxOffsetItemCount = 1;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    public <T> void setData(List<T> data, OnItemSelectedListener<T> listener) {
        items.clear();
        items.addAll(data);
        String[] names = new String[Math.max(1, data.size())];
        for (int i = 0; i < data.size(); i++) {
            names[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setWrapSelectorWheel(data.size() > 2 * maxOffsetItemCount + 1);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && newVal < data.size()) {
                listener.onItemSelected(data.get(newVal));
            }
        });
    }

    /**
     * How many items show on each side of the selected one; more than that make the wheel wrap.
     */
    public void setPreferredMaxOffsetItemCount(int count) {
        this.maxOffsetItemCount = count;
        setWrapSelectorWheel(items.size() > 2 * count + 1);
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    /**
     * The selected item, or null when the list is empty or the item is not of the given type.
     */
    public <T> T getSelectedItem(Class<T> type) {
        int position = getValue();
        if (position < 0 || position >= items.size() || !type.isInstance(items.get(position))) {
            return null;
        }
        return type.cast(items.get(position));
    }
}
