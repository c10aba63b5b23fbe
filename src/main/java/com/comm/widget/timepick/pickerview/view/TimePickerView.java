package com.comm.widget.timepick.pickerview.view;

import x0.PickerConfig;

/**
 * 时间选择器，按 TimePickerBuilder 配好的 PickerConfig 建
 */
public class TimePickerView {
    public final PickerConfig options;

    public TimePickerView(PickerConfig options) {
        this.options = options;
    }
}
