package com.comm.common_sdk.statusbar;

import com.pelvivel.jk.weather.modules.systembar.StatusBarCompat;

/**
 * 沉浸式状态栏的颜色
 */
public class ImmersiveBarUtils extends StatusBarCompat {
}
