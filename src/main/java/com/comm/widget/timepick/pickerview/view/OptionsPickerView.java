package com.comm.widget.timepick.pickerview.view;

import x0.PickerConfig;

/**
 * 条件选择器（选项类型 T），按 OptionsPickerBuilder 配好的 PickerConfig 建
 */
public class OptionsPickerView<T> {
    public final PickerConfig options;

    public OptionsPickerView(PickerConfig options) {
        this.options = options;
    }
}
