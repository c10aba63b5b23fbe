/*
 * Constant key strings shared by other code; for example, DeviceUtils2 passes them to i_2 and uses
 * UUID as a request parameter name. Two of the entries are format patterns for building per-item
 * keys.
 */
package com.hy.calendar.utils;

public class PreferenceKeys {


    /**
     * Changing a value here changes the key every caller passes, such as the uuid parameter name
     * in DeviceUtils2.getCommonParams.
     */
    public static final String IS_LOAD_DB_FIRST = "isloaddbfrist";

    public static final String CHANNEL = "channel";

    public static final String OAID = "oaid";

    public static final String BID = "bid";

    public static final String UUID = "uuid";

    public static final String CURRENT_TIME = "currentTime";

    public static final String USER_ACTIVE_TIME = "user_active_time";


    /**
     * 节假日版本代码
     */
    public static final String HOLIDAY_VERSION_CODE = "holiday_version_code";

    /**
     * 节假日
     */
    public static final String HOLIDAY = "holiday";

    /**
     * 工作日
     */
    public static final String WORKDAY = "workday";

    /**
     * 运营数据键格式
     */
    public static final String OPERATION_KEY_FORMAT = "operation_%s";
    /**
     * Both patterns take one %s argument, so String.format(TRIGGER_KEY_FORMAT, "home") gives
     * "trigger_home".
     */
    public static final String TRIGGER_KEY_FORMAT = "trigger_%s";

    /**
     * 媒体配置
     */
    public static final String MEDIA_CONFIG = "media_config";
    /**
     * 初始化的 BID
     * */
    public static final String CALENDAR_SDK_BID = "calendar_sdk_bid";

}
