package app.push.config;

/**
 * Function:     推送配置 key
 */
public class PushConfigKeys {

    //推送配置的 key
    public static final String PUSH_CONFIG_KEY = "push_config_key";
    //推送城市
    public static final String PUSH_CITY = "push_city";
    //每日推送的 time
    public static final String PUSH_DAILY_TIME = "push_daily_time";
    //每日推送数量
    public static final String PUSH_DAILY_COUNT = "push_daily_count";
    //定时推送的间隔时长
    public static final String PUSH_PERIOD_TIME_LONG = "PUSH_PERIOD_TIME_LONG";
}
