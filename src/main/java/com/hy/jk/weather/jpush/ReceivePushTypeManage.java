package com.hy.jk.weather.jpush;

/**
 * Push tags: one per kind of push the user can switch on (0 today's forecast, 1 tomorrow's,
 * 2 warnings, 3 air quality, 4 health advice, 6 rain reminders).
 */
public class ReceivePushTypeManage {

    public static String getReceivePushTag(int type) {
        return "receive_push_type_" + type;
    }
}
