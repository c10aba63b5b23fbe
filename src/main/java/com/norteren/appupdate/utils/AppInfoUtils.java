package com.norteren.appupdate.utils;

import com.common.upgrade.j.DeviceInfo;

/**
 * 本应用的包名和版本
 */
public class AppInfoUtils extends DeviceInfo {
}
