package app.model.enums;

import java.io.Serializable;

/**
 * Serialized by constant name, so keep names unchanged.
 */
public enum SelectionMode implements Serializable {

    /**
     * 日历选择样式
     * SINGLE_SELECTED : 单选，点击时支持选中清除操作
     * SINGLE_UNSELECTED: 单选，点击时不支持选中清除操作
     * MULTIPLE: 多选
     */

    SINGLE_SELECTED,
    SINGLE_UNSELECTED,
    MULTIPLE
}
