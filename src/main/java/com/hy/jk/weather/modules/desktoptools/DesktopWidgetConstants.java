/*
 * Holds the storage keys and layout resource ids for the desktop widgets. AppWidgetDataHelper
 * caches rendered 4x2 data under KEY_WIDGET4X2_DATAINFO and passes LAYOUT_4X2 whenever it draws.
 */
package com.hy.jk.weather.modules.desktoptools;

import com.pelvivel.jk.weather.R;

public interface DesktopWidgetConstants {
    String KEY_WIDGET4X1_CREATE = "widget4x1_create_key";
    String KEY_WIDGET4X2_CREATE = "widget4x2_create_key";
    String KEY_WIDGET4X2_FUTURE = "widget4x2_future_key";
    String KEY_WIDGET4X2_DATAINFO = "widget4x2_datainfo_key";
    String KEY_WIDGET_BG_ALPHA = "widget_bg_alpha";
    String KEY_SETTING_RED = "setting_red_key";
    String KEY_SETTING_IN_RED = "setting_in_red_key";

    String KEY_NEED_STOP_VOICE_PLAY = "isneed_stop_yuyin_play";

    int LAYOUT_4X1 = R.layout.appwidget_layout_4x1;
    int LAYOUT_4X2 = R.layout.appwidget_layout_4x2;
}
