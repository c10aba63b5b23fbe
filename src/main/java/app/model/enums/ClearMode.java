/*
 * Two strategies for clearing selected calendar data from a given index or date.
 */
package app.model.enums;

import java.io.Serializable;

public enum ClearMode implements Serializable {

    /**
     * 清除数据的方式
     * FULL_CLEAR：根据index或日期清除其后的所有已选中的数据
     * FULL_REMOVE_FIRST：根据index或日期首个已选中的数据并清除其后的所有已选中的数据
     */

    FULL_CLEAR,
    FULL_REMOVE_FIRST
}
