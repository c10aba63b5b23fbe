/*
 * Chooses between drawing the calendar directly and building it through a RecyclerView adapter.
 */
package app.model.enums;

import java.io.Serializable;

public enum RenderMode implements Serializable {

    /**
     * 日历是否使用DrawCalendar的方式进行绘制(部分样式不支持)
     */

    DRAW,

    /**
     * 使用RecyclerView进行绘制，部分样式使用自定义会绘制上层ItemView
     */
    ADAPTER,
}
